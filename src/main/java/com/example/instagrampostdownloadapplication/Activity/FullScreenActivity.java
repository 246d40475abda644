/*
 * Shows one saved post full screen. onCreate reads the post row matching the "pid" extra, shows
 * its caption, and decodes the JSON in its url column into the static media list and a media type.
 * onResume uses that type and the list size to choose between a paged view of all media and a
 * single video player. setupPager keeps currentPosition in step with the visible page, and
 * sharing, reposting and deletion all use that position as an index into the post's media list.
 * Back navigation waits three seconds when online before it either calls the interstitial object
 * or finishes.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileUriExposedException;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.adapter.PostPagerAdapter;
import app.database.DatabaseHelper;
import app.database.PostDao;
import app.hashtag.HashTagHelper;
import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.ui.listeners.FullScreenAdListener;
import app.ui.listeners.FullScreenClickListener;
import app.ui.listeners.FullScreenDismissClick;
import app.ui.listeners.FullScreenSaveClick;
import app.util.AppHelpers;
import app.util.AppUtils;

import c.e.b.b.r;
import c.e.b.c.a.e_2;

import com.example.instagrampostdownloadapplication.Utile.CustomViewPager;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class FullScreenActivity extends AppCompatActivity implements View.OnClickListener {

    public PostPagerAdapter pagerAdapter;
    /**
     * mediaType holds the totalCount decoded from the post's JSON, and onResume branches on the
     * values 1, 2 and 3. currentPosition is the index of the media shown, and the pager listener
     * rewrites it on every page change.
     */
    public int postId, mediaType = 0, currentPosition = 0;
    public LinearLayout backLayout, deleteLayout, copyLayout, hashtagLayout, shareLayout, repostLayout, openLayout, progressLayout;
    /**
     * Static, so the list is shared by every instance of the activity and can be read by the
     * static deleteCurrentMedia without going through an instance.
     */
    public static List<MediaEntry> posts;
    public AppUtils networkHelper;
    public TextView countText, captionText;
    public PostDao dbHelper;
    public HashTagHelper mTextHashTagHelper;
    public PostItem currentPost;
    public ClipboardManager myClipboard;
    public ClipData myClip;
    public CustomViewPager viewPager;
    public SimpleExoPlayerView videoView;
    public r player;
    public AdView mAdView;
    public c.e.b.c.a.k interstitialAd;

    static {
        // The static initializer runs once when the class loads, before any onCreate, so vector
        // drawables from resources are available to the compat views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Removes the current media of the post; the post itself is deleted when it was its last media.
     */
    public static void deleteCurrentMedia(FullScreenActivity activity, PostItem post) {
        // With more than one media, only the entry at currentPosition is removed and the shrunk
        // list is written back. For example, with 3 items and position 1, two remain and the
        // rebuilt pager shows "1/2".
        if (posts.size() > 1) {
            posts.remove(activity.currentPosition);
            ResultPage resultPage = new ResultPage();
            resultPage.items = posts;
            // totalCount carries mediaType back into the JSON, so re-reading the post later takes
            // the same onResume branch.
            resultPage.totalCount = activity.mediaType;
            Gson gson = new Gson();
            activity.setupPager(posts);
            // The rebuilt pager shows its first page, and share/repost read the post's new list.
            activity.currentPosition = 0;
            // The same JSON goes into currentPost.url, which shareOrRepost parses, and into the
            // database row, so the in-memory post and the stored post hold the same list.
            String json = activity.currentPost.url = gson.toJson(resultPage);
            activity.dbHelper.openWritable();
            activity.dbHelper.updatePostUrl(activity.currentPost.id, json);
            activity.dbHelper.dbHelper.close();
        } else {
            // When the last media is deleted, the whole post row goes and the activity finishes,
            // because nothing is left to page through.
            activity.dbHelper.openWritable();
            activity.dbHelper.deletePost(post);
            activity.dbHelper.dbHelper.close();
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen);

        AppHelpers.initializeAds(this, new c.e.b.c.a.x.c_2() {
            @Override
            public void a(c.e.b.c.a.x.b_2 initializationStatus) {}
        });

        // The object in interstitialAd is built here and given a string resource. It is then
        // passed a request at 374 and a FullScreenAdListener at 376, and onBackPressed queries it.
        interstitialAd = new c.e.b.c.a.k(this);
        interstitialAd.d(getResources().getString(R.string.ID_Post_Back_FS));

        dbHelper = new PostDao(this);

        viewPager=findViewById(R.id.post_vp);
        videoView= findViewById(R.id.VideoView);

        backLayout = findViewById(R.id.lin_back);
        countText = findViewById(R.id.txt_count);
        deleteLayout = findViewById(R.id.FabDelete);
        copyLayout = findViewById(R.id.FabCopy);
        hashtagLayout = findViewById(R.id.FabHastag);
        openLayout = findViewById(R.id.Fabopen);
        repostLayout = findViewById(R.id.FabRepost);
        shareLayout = findViewById(R.id.FabShare);
        captionText = findViewById(R.id.txtview);
        mAdView = findViewById(R.id.ad_view_container);
        progressLayout = findViewById(R.id.lin_progress);

        if(getIntent() != null){
            // A missing "pid" extra gives 0, which is then used as the _id filter.
            postId = getIntent().getIntExtra("pid", 0);

            // read the post with this id from the database
            PostItem post = new PostItem();
            // A new DatabaseHelper is built on the DAO's context, and both it and its readable
            // database are stored in the DAO, so the close at 331 goes through the same helper.
            dbHelper.database = (dbHelper.dbHelper = new DatabaseHelper(dbHelper.context)).getReadableDatabase();
            Cursor cursor = dbHelper.database.query("Post_table",
                    new String[]{"_id", "p_author_name", "hastag", "post_url", "url", "p_aid", "p_author_image"},
                    "_id=?", new String[]{String.valueOf(postId)}, null, null, null, null);
            // Each matched row is copied into the same PostItem, so when several rows are read,
            // the last one's values remain.
            if (cursor.moveToFirst()) {
                do {
                    post.id = cursor.getInt(cursor.getColumnIndex("_id"));
                    post.authorName = cursor.getString(cursor.getColumnIndex("p_author_name"));
                    post.authorId = cursor.getInt(cursor.getColumnIndex("p_aid"));
                    post.authorImage = cursor.getString(cursor.getColumnIndex("p_author_image"));
                    post.hashtag = cursor.getString(cursor.getColumnIndex("hastag"));
                    post.postUrl = cursor.getString(cursor.getColumnIndex("post_url"));
                    post.url = cursor.getString(cursor.getColumnIndex("url"));
                } while (cursor.moveToNext());
            }
            cursor.close();
            dbHelper.dbHelper.close();
            currentPost = post;

            captionText.setText(currentPost.hashtag);

            // The copy and hashtag buttons appear only when the caption contains '#'. For example,
            // a caption "nice day" hides both.
            if (!currentPost.hashtag.contains("#")){
                copyLayout.setVisibility(View.GONE);
                hashtagLayout.setVisibility(View.GONE);
            } else {
                copyLayout.setVisibility(View.VISIBLE);
                hashtagLayout.setVisibility(View.VISIBLE);
            }

            Gson gson = new Gson();

            // The url column holds a ResultPage as JSON: its items become the media list and its
            // totalCount becomes mediaType. When url is null, the static posts keeps whatever an
            // earlier instance left in it.
            if(currentPost.url != null){
                ResultPage resultPage= gson.fromJson(currentPost.url, ResultPage.class);
                posts = resultPage.items;
                mediaType = resultPage.totalCount;
            }
        }

        networkHelper = new AppUtils();

        hashtagLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        repostLayout.setOnClickListener(this);
        openLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        // The banner request is made only when the network is available; otherwise the view is
        // hidden.
        if(AppUtils.isNetworkAvailable(FullScreenActivity.this)){
            mAdView.setVisibility(View.VISIBLE);

            e_2.a_2 builder = new e_2.a_2();
            e_2 adRequest = new e_2(builder);
            mAdView.a(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        // This request is issued whatever the network state, unlike the banner request above.
        e_2.a_2 builder = new e_2.a_2();
        interstitialAd.b(new e_2(builder));

        interstitialAd.c(new FullScreenAdListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // After player.a() the field is cleared, so onDestroy skips the same call and the video
        // branch of onResume builds a new player.
        if (player != null) {
            player.a();
            player = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Types 1 and 3, and type 2 with more than one media, rebuild the pager on every resume
        // and return to currentPosition. Type 2 with exactly one media plays in videoView. Any
        // other value changes nothing.
        switch (mediaType){
            case 1 :
                setupPager(posts);
                countText.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(currentPosition, true);
                break;
            case 2 :
                if(posts.size() > 1){
                    setupPager(posts);
                    countText.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(currentPosition, true);
                } else {
                    videoView.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);

                    // The path is the stored "file_path" preference followed by the entry's url.
                    // For example, "dir/" and "clip.mp4" give "dir/clip.mp4", parsed without a
                    // scheme.
                    Uri videoUri = Uri.parse(AppHelpers.getString(this, "file_path", "") + posts.get(0).url);

                    try {
                        c.e.b.b.b0.b_2 trackSelector = new c.e.b.b.b0.b_2();
                        // The previous button inside videoView is looked up by the "exo_prev" id
                        // in the android package and given a FullScreenClickListener at 432.
                        int prevId = getResources().getIdentifier("exo_prev", "id", "android");
                        c.e.b.b.d_2 renderersFactory = new c.e.b.b.d_2(this);
                        c.e.b.b.c_2 loadControl = new c.e.b.b.c_2();

                        player = new r(renderersFactory, trackSelector, loadControl);

                        ImageButton previous = videoView.findViewById(prevId);

                        String userAgent = "Whats Tools";
                        c.e.b.b.w.c_2 extractorsFactory = new c.e.b.b.w.c_2();

                        c.e.b.b.z.d_2 mediaSource = new c.e.b.b.z.d_2(videoUri,
                                new c.e.b.b.d0.j(FullScreenActivity.this, userAgent), extractorsFactory, null, null);

                        videoView.setPlayer(player);

                        player.b.s0(mediaSource);
                        player.b.k0(true);


                        previous.setOnClickListener(new FullScreenClickListener(FullScreenActivity.this));
                    }catch (Exception ignored){}

                    countText.setVisibility(View.GONE);
                }
                break;
            case 3 :
                setupPager(posts);
                countText.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(currentPosition, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.a();
            player = null;
        }
        Log.d("FullScreen Fragment", "In Destroy state");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.FabHastag :
                // A new helper each click avoids the exception attachTo throws for a helper that
                // already has a TextView, though each attach adds another TextWatcher to
                // captionText. The null listener makes the spans ForegroundColorSpan only, and '_'
                // and '$' count as part of a tag.
                mTextHashTagHelper = new HashTagHelper(getResources().getColor(R.color.colorAccent), null, new char[]{'_', '$'});
                mTextHashTagHelper.attachTo(captionText);

                // getHashTags gives tags without '#', deduplicated in first-seen order. Tracing
                // "[a, b]" through the replacements gives "#a, b ", then "#a,b", then "#a #b". An
                // empty list turns into "#".
                String hashTagList = mTextHashTagHelper.getHashTags().toString();
                hashTagList = hashTagList.replace('[', '#');
                hashTagList = hashTagList.replace(']', ' ');
                hashTagList = hashTagList.replaceAll("\\s+","");
                hashTagList = hashTagList.replaceAll(",", " #");
                Log.d("hashtags", hashTagList);

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", hashTagList);
                clipboard.setPrimaryClip(clip);
                // The toast is shown only while the activity is not finishing, here and in the
                // copy branch.
                if(!this.isFinishing()){
                    Toast.makeText(this, "Hashtags Copied", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.FabCopy :
                if(currentPost!=null){
                    String shareText=currentPost.hashtag;
                    String shareTitle = currentPost.authorName;
                    myClipboard=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    // The author name and the caption are copied as two lines.
                    myClip=ClipData.newPlainText("text",shareTitle+"\n"+shareText);
                    myClipboard.setPrimaryClip(myClip);
                    if(!this.isFinishing()){
                        Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.lin_back:
                onBackPressed();
                break;
            case R.id.FabRepost:
                if(currentPost!=null){
                    shareOrRepost(currentPost,1);
                }
                break;
            case R.id.FabShare:
                if(currentPost!=null){
                    shareOrRepost(currentPost,2);
                }
                break;
            // Deletion waits for confirmation in a dialog. Cancel gets a FullScreenDismissClick
            // holding the dialog, and OK gets a FullScreenSaveClick holding this activity, the
            // post and the dialog.
            case R.id.FabDelete:

                if(currentPost!=null) {
                    final Dialog mDialog = new  Dialog(this);
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialog.setCancelable(true);
                    mDialog.setContentView(R.layout.delete_dialog); // your custom view.

                    final TextView tv_title=mDialog.findViewById(R.id.txt_title);
                    final TextView tv_discr=mDialog.findViewById(R.id.txt_discr);

                    tv_title.setText(getResources().getString(R.string.delete));
                    tv_discr.setText(getResources().getString(R.string.dele_msg));

                    final TextView btn_cancel=mDialog.findViewById(R.id.btn_can);
                    final TextView btn_ok=mDialog.findViewById(R.id.btn_sub);

                    btn_cancel.setOnClickListener(new FullScreenDismissClick(this, mDialog));
                    btn_ok.setOnClickListener(new FullScreenSaveClick(this, currentPost, mDialog));
                    mDialog.show();
                }
                break;
            case R.id.Fabopen:
                if(currentPost!=null){
                    // Opening first targets the Instagram app package. If no activity handles that
                    // intent, the ActivityNotFoundException falls back to any app that can view
                    // the URL.
                    if(currentPost.postUrl!=null){
                        Uri uri = Uri.parse(currentPost.postUrl);
                        Intent instagramIntent = new Intent(Intent.ACTION_VIEW,uri);
                        instagramIntent.setPackage("com.instagram.android");

                        try {
                            startActivity(instagramIntent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(currentPost.postUrl)));
                        }
                    }
                }
                break;
        }
    }

    /**
     * The NewApi suppression covers the catch of FileUriExposedException, a class added in API 24.
     */
    @SuppressLint("NewApi")
    public void shareOrRepost(PostItem model, int action) {
        List<MediaEntry> res=new ArrayList<>();
       // action 1 reposts; any other value shares.
       if(action==1) {
            Gson gson = new Gson();
            ResultPage resultPage=gson.fromJson(model.url, ResultPage.class);
            res=resultPage.items;

            if (res.get(currentPosition).count == 1) {
                Intent intent=new Intent(FullScreenActivity.this,RepostActivity.class);
                intent.putExtra("titlemodel",gson.toJson(currentPost));
                intent.putExtra("postion",currentPosition);
                startActivity(intent);
            } else {
                try{
                    String urlToDownload  = AppHelpers.getString(this, "file_path", "") + res.get(currentPosition).url;
                    Intent repost=new Intent(Intent.ACTION_SEND);
                    repost.setType("video/*");
                    repost.putExtra(Intent.EXTRA_STREAM,Uri.parse(urlToDownload));
                    repost.setPackage("com.instagram.android");
                    startActivity(Intent.createChooser(repost,"Share to"));
                }catch (FileUriExposedException e){
                    Log.e("FileUriExposedException"," : "+e);
                }
            }
        } else {
               Uri bmpUri=null;
                String type=null;
                Gson gson = new Gson();
                ResultPage resultPage=gson.fromJson(model.url, ResultPage.class);
                res=resultPage.items;

                // The share type is chosen in order: totalCount 2 shares the entry's url as video;
                // otherwise count 1 shares the entry's title path as an image; anything else
                // shares url as video.
                if( resultPage.totalCount ==2){
                    String urlToDownload  = AppHelpers.getString(this, "file_path", "") + res.get(currentPosition).url;
                    bmpUri =Uri.parse(urlToDownload);
                    type="video/*";
                }
                else if( res.get(currentPosition).count ==1){
                    String urlToDownload  = AppHelpers.getString(this, "file_path", "") + res.get(currentPosition).title;
                    bmpUri =Uri.parse(urlToDownload);
                    type="image/*";
                }
                else{
                    String urlToDownload  = AppHelpers.getString(this, "file_path", "") + res.get(currentPosition).url;
                    bmpUri =Uri.parse(urlToDownload);
                    type="video/*";
                }

                Intent share=new Intent(Intent.ACTION_SEND);
                share.setType(type);
                share.putExtra(Intent.EXTRA_STREAM,bmpUri);
                share.putExtra(Intent.EXTRA_TEXT,"Shared Via: http://links.example/share");
                startActivity(Intent.createChooser(share,"Share to"));
        }
    }

    /**
     * This method is used to set pager adapter
     */
    public final void setupPager(final List<MediaEntry> items) {
        // The pager replaces the video view, and each call builds a new adapter over the given
        // list, which every caller takes from the static posts.
        videoView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        pagerAdapter = new PostPagerAdapter(getSupportFragmentManager(), items);
        viewPager.invalidate();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);

        // tells the pager and the adapter's observers that the data changed
        pagerAdapter.notifyDataSetChanged();

        // The counter starts at "1/n" for the new adapter. The listener below then writes position
        // plus one over the size and stores the position; for example, page index 2 of 5 shows
        // "3/5" and sets currentPosition to 2.
        int currentItem = items.size();

        String count = 1 +"/"+currentItem;
        countText.setText(count);

        viewPager.setOnPageChangeListener(new CustomViewPager.PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int currentItem = items.size();
                countText.setText((position + 1) + "/" + currentItem);
                currentPosition = position;
            }
        });
    }

    @Override
    public void onBackPressed() {

        // When online, the progress overlay is shown and, after 3000 ms, interstitialAd.f() runs
        // if interstitialAd.a() returns true, otherwise the activity finishes. Offline it finishes
        // at once. Each press posts another delayed runnable.
        if(AppUtils.isNetworkAvailable(this)){
            progressLayout.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (interstitialAd.a()) {
                        interstitialAd.f();
                    }
                    else {
                        finish();
                    }
                }
            }, 3000);
        }
        else {
            finish();
        }

    }

}
