/*
 * Takes an instagram.com link from the text box, the clipboard or a saved shared link, reads the
 * page's media list, records the post and its author in the local database and queues the media
 * files with the system DownloadManager. startDownload checks the link, replaces the static
 * postData and starts PostFetchTask, which parses the page's embedded JSON into mediaUrls and
 * postData. For a post page, its onPostExecute calls populatePost; otherwise a logged-in user gets
 * FeedFetchTask, which retries with the saved session and can fall back once to PostFetchTask
 * through retryAttempt. populatePost turns the map into MediaEntry lists, writes the author and
 * post rows, fills the post card and queues downloads, then loadAuthors refreshes the author grid
 * and resetInput clears the link state.
 */
package app.dialogs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AuthorAdapter;
import app.database.DatabaseHelper;
import app.database.PostDao;
import app.model.ItemData;
import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.util.AppHelpers;
import app.util.AppUtils;
import app.util.DebouncedClickListener;

import c.e.b.c.a.y.b.o0;
import c.e.b.c.e.a.al2;
import c.e.b.c.e.a.ho2;
import c.e.b.c.e.a.ko2;
import c.e.b.c.e.a.lm2;
import c.e.b.c.e.a.m5;
import c.e.b.c.e.a.ml2;
import c.e.b.c.e.a.p2;
import c.e.b.c.e.a.sk2;
import c.e.b.c.e.a.sl2;
import c.e.b.c.e.a.xl2;
import c.e.b.c.e.a.ya;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Holds the screen's views together with the state that both fetch tasks and populatePost read and
 * write. Several fields, such as mediaUrls, isStory, isPostPage, timedOut and retryAttempt, are
 * written from the tasks' background threads as well as from the main thread.
 */
public class HomeFragment extends Fragment {
    public RecyclerView authorList;
    public AuthorAdapter authorAdapter;
    public LinearLayout authorLayout;
    public CircleImageView authorImage;
    public TextView authorName;
    public c.e.b.c.a.k interstitialAd;

    public ArrayList<ItemData> authors;
    public AppUtils utils;
    public PostDao dbHelper;
    public ProgressDialog progressDialog;
    public LinearLayout loadButton;
    public LinearLayout pasteButton;
    public LinearLayout clearButton;
    public LinearLayout postCard;
    public ImageView postImage;
    public EditText urlInput;
    /**
     * One entry per item of the current post, filled by populatePost: title holds the display
     * image link, count is 1 for an image and 2 for a video, and for a video url holds the video
     * link and thumbnail the duration text.
     */
    public ArrayList<MediaEntry> mediaItems;
    /**
     * Keys of mediaUrls whose item is a video; cleared before each fetch.
     */
    public ArrayList<String> mediaKeys;
    public Dialog instructionDialog;
    public int selectedPosition;
    /**
     * Item index as a string, mapped to the display image link, the literal separator batas, and
     * then the video link or nothing; filled by either fetch task and split again in populatePost.
     */
    public HashMap<String, String> mediaUrls;
    /**
     * Shared link that onResume placed in the input; resetInput moves it to previousLink so the
     * same shared link is not offered again.
     */
    public String pendingShareLink;
    public String previousLink;
    public ClipboardManager clipboard;
    public View rootView;
    /**
     * 1 when the last page PostFetchTask parsed was a story page; FeedFetchTask then requests the
     * user's reel feed instead of the link itself.
     */
    public int isStory;
    /**
     * Set by PostFetchTask when the page request ends in a socket timeout; onPostExecute then
     * shows the slow-connection message instead of trying the feed task or the login step.
     */
    public boolean timedOut;
    /**
     * 0 at the start of each download; set to 1 when FeedFetchTask fails with a non-JSON error and
     * falls back to PostFetchTask.
     */
    public int retryAttempt;
    /**
     * Set to 1 by PostFetchTask only for a post page, and reset to 0 by its onPostExecute before
     * populatePost runs.
     */
    public int isPostPage;
    public TextView hashtagText;
    public View undoLayout;
    public static PostItem undoPost;

    /**
     * Collections start empty and the link fields start as empty strings rather than null, so
     * onResume and resetInput can compare and copy them without null checks.
     */
    public HomeFragment() {
        super();
        mediaItems = new ArrayList<MediaEntry>();
        mediaKeys = new ArrayList<String>();
        mediaUrls = new HashMap<String, String>();
        authors = new ArrayList<ItemData>();
        retryAttempt = 0;

        pendingShareLink = "";
        previousLink = "";
        isStory = 0;
        isPostPage = 0;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragemet_homescreen, container, false);
        this.dbHelper = new PostDao(this.getActivity());
        this.utils = new AppUtils();
        // Replaces the process-wide VM policy with one built with no options, which turns off
        // every VM check StrictMode had enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.urlInput = this.rootView.findViewById(R.id.user_url);
        // The watcher can only enable the load button; only resetInput disables it again.
        this.urlInput.addTextChangedListener(new UrlTextWatcher(this.urlInput));
        this.loadButton = this.rootView.findViewById(R.id.load);
        this.pasteButton = this.rootView.findViewById(R.id.paste);
        this.postCard = this.rootView.findViewById(R.id.post_card);
        this.postImage = this.rootView.findViewById(R.id.post_url);
        this.authorImage = this.rootView.findViewById(R.id.auto_img);
        this.authorName = this.rootView.findViewById(R.id.autho_name);
        this.hashtagText = this.rootView.findViewById(R.id.txt_hastag);
        this.authorList = this.rootView.findViewById(R.id.rv_author);
        this.authorLayout = this.rootView.findViewById(R.id.lin_autho);
        this.clearButton = this.rootView.findViewById(R.id.btn_clear);
        // The load button starts dimmed and disabled until the text watcher or a shared link in
        // onResume enables it.
        this.loadButton.setAlpha(0.4f);
        this.loadButton.setEnabled(false);
        this.loadButton.setOnClickListener(new InternetCheckClickListener(this));
        this.clearButton.setOnClickListener(new ClearInputClickListener(this));
        this.pasteButton.setOnClickListener(new PasteClickListener(this));
        this.authorAdapter = new AuthorAdapter(this.getActivity(), this.authors);
        // Authors are shown four per row.
        this.authorList.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        this.authorList.setAdapter(this.authorAdapter);
        // The author grid is filled from the database each time the view is created, before any
        // download.
        this.loadAuthors();
        // The initialization callback ignores the status it receives.
        AppHelpers.initializeAds(this.getActivity(), new c.e.b.c.a.x.c_2() {
            @Override
            public void a(final c.e.b.c.a.x.b_2 status) {
            }
        });
        (this.interstitialAd = new c.e.b.c.a.k(this.getActivity())).d(this.getResources().getString(R.string.ID_Post_Download_FS));
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a 200 ms delay, a link saved under the share_link preference is copied into the
        // input and onto the clipboard and enables the load button. This happens only if the link
        // is non-empty, differs from previousLink and starts with the https www instagram.com
        // prefix; the download itself is not started here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    final String shareLink = AppHelpers.getString(HomeFragment.this.getActivity().getApplicationContext(), "share_link", "");
                    if (!shareLink.equals("") && !shareLink.equals(HomeFragment.this.previousLink) && shareLink.startsWith("https://www.instagram.com")) {
                        HomeFragment.this.urlInput.setText(shareLink);
                        HomeFragment.this.clipboard = (ClipboardManager) HomeFragment.this.getActivity().getSystemService("clipboard");
                        final ClipData newPlainText = ClipData.newPlainText("Copied Text", shareLink);
                        HomeFragment.this.clipboard.setPrimaryClip(newPlainText);
                        HomeFragment.this.pendingShareLink = shareLink;
                        HomeFragment.this.loadButton.setAlpha(1.0f);
                        HomeFragment.this.loadButton.setEnabled(true);
                    }
                }
                catch (NullPointerException ex) {
                    Log.e("NullPointerException", " : " + ex);
                }
            }
        }, 200L);
        // The native ad is requested only when a network is available and the activity is not
        // finishing; a step whose call throws RemoteException is logged, and the steps after it
        // still run.
        if (AppUtils.isNetworkAvailable(this.getActivity()) && !this.getActivity().isFinishing()) {
            final FragmentActivity activity = this.getActivity();
            final String adUnitId = this.getActivity().getResources().getString(R.string.ID_Home_Native);
            final FrameLayout nativeAdContainer = this.rootView.findViewById(R.id.fl_adplaceholder);
            if (activity != null && nativeAdContainer != null && adUnitId != null) {
                o0.i(activity, "context cannot be null");
                final ml2 clientApi = xl2.j.b;
                final ya adapterCreator = new ya();
                c.e.b.c.a.d_2 adLoader = null;
                final lm2 loaderBuilder = (lm2) new sl2(clientApi, activity, adUnitId, adapterCreator).b(activity, false);
                final NativeAdPopulator loadedListener = new NativeAdPopulator(this, activity, nativeAdContainer);
                try {
                    loaderBuilder.p7(new m5(loadedListener));
                }
                catch (RemoteException ex) {
                    c.e.b.c.e.a.h0.c3("Failed to add google native ad listener", ex);
                }
                final c.e.b.c.a.s.a_2 videoOptionsBuilder = new c.e.b.c.a.s.a_2();
                videoOptionsBuilder.a = true;
                final c.e.b.c.a.s videoOptions = new c.e.b.c.a.s(videoOptionsBuilder, null);
                final c.e.b.c.a.u.d_2.a_2 nativeOptionsBuilder = new c.e.b.c.a.u.d_2.a_2();
                nativeOptionsBuilder.e = videoOptions;
                final c.e.b.c.a.u.d_2 nativeOptions = nativeOptionsBuilder.a();
                try {
                    loaderBuilder.O3(new p2(nativeOptions));
                }
                catch (RemoteException ex) {
                    c.e.b.c.e.a.h0.c3("Failed to specify native ad options", ex);
                }
                final AdHideListener adListener = new AdHideListener(this, nativeAdContainer);
                try {
                    loaderBuilder.w6(new sk2(adListener));
                }
                catch (RemoteException ex) {
                    c.e.b.c.e.a.h0.c3("Failed to set AdListener.", ex);
                }
                try {
                    adLoader = new c.e.b.c.a.d_2(activity, loaderBuilder.B7());
                }
                catch (RemoteException ex) {
                    c.e.b.c.e.a.h0.W2("Failed to build AdLoader.", ex);
                }
                final ko2 requestParams = new ko2();
                requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                final ho2 adRequest = new ho2(requestParams);
                try {
                    adLoader.b.k7(al2.a(adLoader.a, adRequest));
                }
                catch (RemoteException ex) {
                    c.e.b.c.e.a.h0.W2("Failed to load ad.", ex);
                }
            }
        }
    }

    /**
     * Reloads the author grid from autho_table; it is called on view creation and again after each
     * saved post.
     */
    public void loadAuthors() {
        this.authors.clear();
        if (this.dbHelper != null) {
            // A fresh list replaces the cleared one, so the adapter must be handed the new
            // reference below; notifying alone would leave the adapter on the old, cleared list.
            this.authors = new ArrayList<ItemData>();
            // Opens a new readable database through PostDao's fields and reads every author row
            // with no filter or ordering; the helper is closed once the cursor is done.
            final Cursor query = (this.dbHelper.database = (this.dbHelper.dbHelper = new DatabaseHelper(this.dbHelper.context)).getReadableDatabase())
                    .query("autho_table", new String[] { "_aid", "author_name", "author_url", "author_image" }, null, null, null, null, null);
            if (query.moveToFirst()) {
                do {
                    final ItemData itemData = new ItemData();
                    // Column mapping used throughout this class: title holds author_name, subtitle
                    // holds author_image and imageUrl holds author_url.
                    itemData.position = query.getInt(query.getColumnIndex("_aid"));
                    itemData.title = query.getString(query.getColumnIndex("author_name"));
                    itemData.subtitle = query.getString(query.getColumnIndex("author_image"));
                    itemData.imageUrl = query.getString(query.getColumnIndex("author_url"));
                    this.authors.add(itemData);
                } while (query.moveToNext());
            }
            query.close();
            this.dbHelper.dbHelper.close();
            Log.d("sizeindatabasehelper", "allMessageData: " + this.authors.size());
        }
        // With no authors the section is hidden instead of showing an empty grid.
        if (this.authors.size() > 0) {
            this.authorLayout.setVisibility(View.VISIBLE);
            this.authorAdapter.authors = this.authors;
            this.authorAdapter.notifyDataSetChanged();
        }
        else if (this.authorLayout != null) {
            this.authorLayout.setVisibility(View.GONE);
        }
    }

    public void startDownload() {
        this.hideKeyboard();
        // Without write permission, both storage permissions are requested with code 102 and no
        // download starts.
        final boolean hasPermission = ContextCompat.checkSelfPermission(this.getActivity().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            // isValid is 1 only for non-empty text that contains one of the two instagram.com
            // https prefixes anywhere in the trimmed text, so words around such a link still pass.
            int isValid;
            if (this.urlInput.getText().toString().trim().isEmpty()) {
                if (!this.getActivity().isFinishing()) {
                    Toast.makeText(this.getActivity(), "Field can't be empty !!", Toast.LENGTH_LONG).show();
                }
                if (this.urlInput.requestFocus()) {
                    // The keyboard stays open so the link can be corrected.
                    this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                isValid = 0;
            }
            else if (this.urlInput.getText().toString().trim().contains("https://www.instagram.com/") || this.urlInput.getText().toString().trim().contains("https://instagram.com/")) {
                isValid = 1;
            }
            else {
                if (!this.getActivity().isFinishing()) {
                    Toast.makeText(this.getActivity(), "Please Check the url !!", Toast.LENGTH_LONG).show();
                }
                if (this.urlInput.requestFocus()) {
                    this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                isValid = 0;
            }
            if (isValid != 0) {
                (this.progressDialog = new ProgressDialog(this.getActivity())).setTitle("Downloading...");
                this.progressDialog.setMessage("Please Wait ... ");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                // A fresh PostItem is set before the task starts, because doInBackground writes
                // into postData directly. Each new download may use the feed fetch again.
                HomeFragment.postData = new PostItem();
                this.retryAttempt = 0;
                new PostFetchTask().execute(new String[0]);
            }
        }
        else {
            MainActivity.settingsDialogShown = 0;
            ActivityCompat.requestPermissions(this.getActivity(), new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" }, 102);
        }
    }

    public final void showInstructionDialog() {
        (this.instructionDialog = new Dialog(this.getActivity())).requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.instructionDialog.setCancelable(true);
        this.instructionDialog.setContentView(R.layout.instruction_dialog);
        this.instructionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final LinearLayout cancelButton = this.instructionDialog.findViewById(R.id.btn_can);
        final LinearLayout openButton = this.instructionDialog.findViewById(R.id.btn_sub);
        final ImageView imageView = this.instructionDialog.findViewById(R.id.image);
        // The instruction image is loaded as an animated GIF from a drawable.
        Glide.with(this.getActivity()).asGif()
                .load(R.drawable.instaruction).into(imageView);
        cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(final View view) {
                HomeFragment.this.instructionDialog.cancel();
            }
        });
        openButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(final View view) {
                // Opens the instagram app's launch intent when utils reports the package
                // installed, otherwise a VIEW intent for its store page; the dialog is closed
                // after the activity is started.
                Intent intent;
                if (HomeFragment.this.utils.isPackageInstalled(HomeFragment.this.getActivity(), "com.instagram.android")) {
                    intent = HomeFragment.this.getActivity().getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                }
                else {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android"));
                }
                HomeFragment.this.startActivity(intent);
                HomeFragment.this.instructionDialog.cancel();
            }
        });
        this.instructionDialog.show();
    }

    /**
     * Builds the media lists from the fetched map, saves the author and post, shows the post card
     * and queues the downloads; it runs on the main thread from PostFetchTask's onPostExecute.
     */
    public void populatePost(final HashMap<String, String> hashMap) {
        // Each map value is split on the separator batas. String.split drops trailing empty
        // strings, so a value like a.jpgbatas gives one part and becomes an image (type 1), while
        // a.jpgbatasv.mp4 gives two parts and becomes a video (type 2) with url v.mp4. A second
        // part containing null.jpg is also treated as an image.
        for (final String key : hashMap.keySet()) {
            final String[] parts = hashMap.get(key).split("batas");
            final MediaEntry entry = new MediaEntry();
            int type;
            if (parts.length > 1) {
                final String videoUrl = parts[1];
                if (!videoUrl.contains("null.jpg")) {
                    // Only video keys are recorded in mediaKeys.
                    mediaKeys.add(key);
                    entry.url = videoUrl;
                    type = 2;
                    String formatDuration;
                    try {
                        final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(videoUrl, new HashMap<String, String>());
                        // If reading the duration fails for any reason, the duration shown is
                        // "00:45".
                        final long durationMs = (long)Double.parseDouble(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        mediaMetadataRetriever.release();
                        formatDuration = this.utils.formatDuration(durationMs);
                    }
                    catch (Exception ex) {
                        formatDuration = "00:45";
                    }
                    // For videos, the thumbnail field carries the duration text produced by
                    // utils.formatDuration, not an image.
                    entry.thumbnail = formatDuration;
                }
                else {
                    type = 1;
                }
            }
            else {
                type = 1;
            }
            // The display image link is kept as the title for both types.
            entry.title = parts[0];
            entry.count = type;
            mediaItems.add(entry);
        }
        // Nothing is stored, shown or downloaded when no items were parsed.
        if (mediaItems.size() > 0) {
            final String hashtag = HomeFragment.postData.hashtag;
            final String postAuthorName = HomeFragment.postData.authorName;
            final ResultPage resultPage = new ResultPage();
            final ResultPage resultPage2 = new ResultPage();
            // fileNameItems mirrors mediaItems, but each link is reduced by utils.fileNameFromUrl;
            // it is what goes into the database, while the full links go into postData.mediaJson.
            final ArrayList<MediaEntry> fileNameItems = new ArrayList<MediaEntry>();
            int videoCount = 0;
            int imageCount = 0;
            for (int i = 0; i < this.mediaItems.size(); ++i) {
                final MediaEntry item = new MediaEntry();
                if (this.mediaItems.get(i).count == 2) {
                    ++videoCount;
                    item.url = this.utils.fileNameFromUrl(this.mediaItems.get(i).url);
                    item.thumbnail = this.mediaItems.get(i).thumbnail;
                }
                else {
                    ++imageCount;
                }
                item.title = this.utils.fileNameFromUrl(this.mediaItems.get(i).title);
                item.count = this.mediaItems.get(i).count;
                fileNameItems.add(item);
            }
            // mediaType is 2 when every item is a video, 1 when every item is an image and 3 for a
            // mix; for example, two videos and one image give 3.
            int mediaType = 3;
            if (videoCount == this.mediaItems.size()) {
                mediaType = 2;
            }
            else if (imageCount == this.mediaItems.size()) {
                mediaType = 1;
            }
            resultPage.items = fileNameItems;
            resultPage.totalCount = mediaType;
            resultPage2.items = this.mediaItems;
            resultPage2.totalCount = mediaType;
            // Both pages are turned into JSON: localJson (file names) is stored in the url column
            // of Post_table, and mediaJson (full links) is kept on postData for this screen.
            final Gson gson = new Gson();
            final String localJson = gson.toJson(resultPage);
            final String mediaJson = gson.toJson(resultPage2);
            final String searchName = HomeFragment.postData.authorName;
            final ArrayList<ItemData> list = new ArrayList<ItemData>();
            // String.valueOf keeps a missing name matching the literal "null"
            final Cursor rawQuery = (dbHelper.database = (dbHelper.dbHelper = new DatabaseHelper(dbHelper.context)).getReadableDatabase())
                    .rawQuery("SELECT * FROM autho_table WHERE author_name = ? COLLATE NOCASE", new String[] { String.valueOf(searchName) });
            // Every case-insensitive match is read, but only the first row's _aid is used as the
            // author id.
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                final ItemData itemData = new ItemData();
                itemData.position = rawQuery.getInt(rawQuery.getColumnIndex("_aid"));
                itemData.title = rawQuery.getString(rawQuery.getColumnIndex("author_name"));
                itemData.subtitle = rawQuery.getString(rawQuery.getColumnIndex("author_image"));
                itemData.imageUrl = rawQuery.getString(rawQuery.getColumnIndex("author_url"));
                list.add(itemData);
                rawQuery.moveToNext();
            }
            rawQuery.close();
            dbHelper.dbHelper.close();
            int position;
            if (list.size() > 0) {
                position = list.get(0).position;
            }
            else {
                // With no match the author is inserted, then all _aid values are read without
                // ordering, and the last one returned is taken as the new author's id.
                final String newAuthorName = HomeFragment.postData.authorName;
                final String newAuthorUrl = HomeFragment.postData.authorUrl;
                final String newAuthorImage = HomeFragment.postData.authorImage;
                this.dbHelper.openWritable();
                final ContentValues contentValues = new ContentValues();
                contentValues.put("author_name", newAuthorName);
                contentValues.put("author_url", newAuthorUrl);
                contentValues.put("author_image", newAuthorImage);
                this.dbHelper.database.insert("autho_table", null, contentValues);
                final Cursor query = this.dbHelper.database.query("autho_table", new String[] { "_aid" }, null, null, null, null, null, null);
                if (query != null && query.getCount() != 0) {
                    query.moveToLast();
                }
                final int authorId = query.getInt(0);
                query.close();
                this.dbHelper.dbHelper.close();
                position = authorId;
            }
            final PostItem post = HomeFragment.postData;
            final String postAuthorImage = post.authorImage;
            // The post row stores the link as typed, the caption as hashtag, the file-name JSON
            // and the author id found or created above.
            final String string = this.urlInput.getText().toString();
            this.dbHelper.openWritable();
            final ContentValues contentValues2 = new ContentValues();
            contentValues2.put("p_author_name", postAuthorName);
            contentValues2.put("hastag", hashtag);
            contentValues2.put("url", localJson);
            contentValues2.put("post_url", string);
            contentValues2.put("p_aid", Integer.valueOf(position));
            contentValues2.put("p_author_image", postAuthorImage);
            this.dbHelper.database.insert("Post_table", null, contentValues2);
            // The post id is taken the same way as the author id, from the last _id the unordered
            // query returns, and is written to postData.id.
            final Cursor query2 = this.dbHelper.database.query("Post_table", new String[] { "_id" }, null, null, null, null, null, null);
            if (query2 != null && query2.getCount() != 0) {
                query2.moveToLast();
            }
            final int postId = query2.getInt(0);
            query2.close();
            this.dbHelper.dbHelper.close();
            post.id = postId;
            HomeFragment.postData.mediaJson = mediaJson;
            this.postCard.setVisibility(View.VISIBLE);
            // The preview reads the items back from mediaJson and draws the first item's display
            // image into the card.
            final List<MediaEntry> savedItems = new Gson().fromJson(HomeFragment.postData.mediaJson, ResultPage.class).items;
            if (savedItems.size() > 0) {
                Glide.with(this.getActivity()).load(savedItems.get(0).title).centerCrop().into(this.postImage);
            }
            if (HomeFragment.postData != null && HomeFragment.postData.authorImage != null) {
                Glide.with(this.getActivity()).load(HomeFragment.postData.authorImage).centerCrop().into(this.authorImage);
            }
            this.authorName.setText(HomeFragment.postData.authorName);
            this.hashtagText.setText(HomeFragment.postData.hashtag);
            this.postCard.setOnClickListener(new FullScreenClickListener(this));
            // The ad calls in this block run only when a network is available.
            if (AppUtils.isNetworkAvailable(this.getActivity())) {
                final c.e.b.c.a.e_2.a_2 requestBuilder = new c.e.b.c.a.e_2.a_2();
                this.interstitialAd.b(new c.e.b.c.a.e_2(requestBuilder));
                this.interstitialAd.c(new DialogAdListener(this));
            }
            final PostItem downloadPost = HomeFragment.postData;
            final List<MediaEntry> downloadItems = new Gson().fromJson(downloadPost.mediaJson, ResultPage.class).items;
            // A one-element array holds the list, so every ImageDownloadReceiver registered below
            // gets the same holder.
            final List[] downloadedFiles = { new ArrayList<>() };
            // Files go to the public Pictures directory under Insta downloader. If that folder
            // neither exists nor can be created, nothing is queued and no success toast appears,
            // but the author grid is still refreshed and the input reset.
            final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Insta downloader/");
            if (file.exists() || file.mkdirs()) {
                final DownloadManager downloadManager = (DownloadManager)this.getActivity().getSystemService("download");
                String lastVideoName = "";
                int i = 0;
                // Indexes into mediaItems and downloadItems line up, since downloadItems is
                // mediaItems read back from mediaJson in the same order.
                while (i < this.mediaItems.size()) {
                    // For a video, the video file is queued first, unless its name equals the last
                    // queued video's name; the display image is then queued for every item, videos
                    // included.
                    if (downloadItems.get(i).count == 2) {
                        final Uri videoUri = Uri.parse(this.mediaItems.get(i).url);
                        final String videoName = this.mediaItems.get(i).url.substring(this.mediaItems.get(i).url.lastIndexOf("/") + 1);
                        if (!lastVideoName.equals(videoName)) {
                            // The query string is dropped from the saved file name, so
                            // "clip.mp4?x=1" is saved as "clip.mp4". A name that starts with '?'
                            // is kept as it is.
                            final String videoFileName = videoName.indexOf('?') > 0 ? videoName.substring(0, videoName.lastIndexOf('?')) : videoName;
                            final DownloadManager.Request request = new DownloadManager.Request(videoUri);
                            // Mobile and Wi-Fi networks are allowed, and roaming is excluded.
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false).setTitle("Insta downloader").setDescription("Downloading...").setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/Insta downloader/" + videoFileName);
                            Objects.requireNonNull(downloadManager, "must not be null").enqueue(request);
                            // A completion receiver is registered for each queued file, but only
                            // while the file_path preference is empty.
                            if (AppHelpers.getString(this.getActivity(), "file_path", "").equals("")) {
                                final VideoDownloadReceiver videoReceiver = new VideoDownloadReceiver(this, downloadManager);
                                this.getActivity().registerReceiver(videoReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                            }
                            lastVideoName = videoName;
                        }
                    }
                    final Uri imageUri = Uri.parse(downloadItems.get(i).title);
                    String imageFileName = downloadItems.get(i).title.substring(downloadItems.get(i).title.lastIndexOf("/") + 1);
                    Log.e("downloadUri", "" + imageUri);
                    // The image name gets the same query-string cut as the video name.
                    if (imageFileName.indexOf('?') > 0) {
                        imageFileName = imageFileName.substring(0, imageFileName.lastIndexOf('?'));
                    }
                    final DownloadManager.Request request2 = new DownloadManager.Request(imageUri);
                    request2.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false).setTitle("Insta downloader").setDescription("Downloading...").setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/Insta downloader/" + imageFileName);
                    Objects.requireNonNull(downloadManager, "must not be null").enqueue(request2);
                    if (AppHelpers.getString(this.getActivity(), "file_path", "").equals("")) {
                        final ImageDownloadReceiver imageReceiver = new ImageDownloadReceiver(this, downloadManager, downloadedFiles);
                        this.getActivity().registerReceiver(imageReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                    }
                    ++i;
                }
                // The success toast appears once all requests are queued, before any of them
                // finishes.
                if (!this.getActivity().isFinishing()) {
                    Toast.makeText(this.getActivity(), "Download Success", Toast.LENGTH_SHORT).show();
                }
            }
            // loadAuthors shows an author added above, and resetInput then clears the link, the
            // shared-link state and mediaItems.
            this.loadAuthors();
            if (!this.getActivity().isFinishing()) {
                this.resetInput();
            }
        }
    }

    public final void hideKeyboard() {
        // Only a focused view can hide the keyboard.
        final View currentFocus = this.getActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager)this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Accepts only https links whose host, in lower case, is instagram.com itself or ends with
     * .instagram.com. A subdomain such as i.instagram.com passes, notinstagram.com fails because
     * the dot is required, and a missing host becomes an empty string and fails. FeedFetchTask
     * sends the saved csrf token and session cookie only when this returns true.
     */
    private static boolean isInstagramHost(final URL url) {
        final String host = url.getHost() == null ? "" : url.getHost().toLowerCase(Locale.ROOT);
        return "https".equalsIgnoreCase(url.getProtocol()) && (host.equals("instagram.com") || host.endsWith(".instagram.com"));
    }

    /**
     * Enables the load button as soon as the text starts with the https www instagram.com prefix.
     * It never disables the button, and text starting with the shorter prefix without www, though
     * startDownload accepts it, does not enable the button.
     */
    public class UrlTextWatcher implements TextWatcher {
        public View watchedView;

        public UrlTextWatcher(final View v) {
            this.watchedView = v;
        }

        @Override
        public void afterTextChanged(final Editable editable) {
        }

        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            if (String.valueOf(charSequence).startsWith("https://www.instagram.com")) {
                HomeFragment.this.loadButton.setAlpha(1.0f);
                HomeFragment.this.loadButton.setEnabled(true);
            }
        }
    }

    /**
     * Static, so it outlives any single fragment instance. startDownload replaces it, the fetch
     * tasks fill its author and caption fields, and populatePost reads those fields and adds the
     * id and mediaJson.
     */
    public static PostItem postData;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

        // 100 is this screen's request code.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                intent.getStringExtra("key");
                if (AppUtils.isNetworkAvailable(this.getActivity())) {
                    this.clipboard = (ClipboardManager)this.getActivity().getSystemService("clipboard");
                    // After 300 ms, and only while MainActivity.permissionState is 0, the input is
                    // cleared and the first clipboard item is used if it begins with either
                    // instagram.com https prefix; such a link is put in the input and
                    // startDownload runs at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.permissionState == 0) {
                                final ClipboardManager clipboard = HomeFragment.this.clipboard;
                                HomeFragment.this.hideKeyboard();
                                HomeFragment.this.urlInput.setText("");
                                final ClipData primaryClip = clipboard.getPrimaryClip();
                                if (primaryClip != null && primaryClip.getItemAt(0).getText() != null) {
                                    final String string = primaryClip.getItemAt(0).getText().toString();
                                    if (string.startsWith("https://www.instagram.com") || string.startsWith("https://instagram.com")) {
                                        HomeFragment.this.urlInput.setText("" + string);
                                        HomeFragment.this.startDownload();
                                    }
                                }
                            }
                        }
                    }, 300L);
                }
                else if (!this.getActivity().isFinishing()) {
                    Toast.makeText(this.getActivity(), "Please check inter net.", Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void resetInput() {
        this.hideKeyboard();
        try {
            if (!this.urlInput.getText().toString().isEmpty()) {
                this.urlInput.setText("");
            }
            // previousLink keeps the link just handled, so onResume does not put the same shared
            // link back.
            this.previousLink = this.pendingShareLink;
            this.pendingShareLink = "";
            this.mediaItems.clear();
            // The saved shared link is cleared too, so a later onResume finds nothing to restore.
            AppHelpers.putString(this.getActivity(), "share_link", "");
            // ClipboardManager.clearPrimaryClip exists only from API level 28; on older systems it
            // throws NoSuchMethodError, which the catch below takes, and the button lines after it
            // are then not reached.
            if (this.clipboard != null) {
                this.clipboard.clearPrimaryClip();
            }
            this.loadButton.setAlpha(0.4f);
            this.loadButton.setEnabled(false);
        }
        catch (NoSuchMethodError | Exception noSuchMethodError) {
            noSuchMethodError.printStackTrace();
        }
    }

    /**
     * Reads the link's page for its embedded JSON and fills mediaUrls and postData in the
     * background. onPostExecute then chooses whether to save the post, try the feed task, ask for
     * login or report a timeout.
     */
    @SuppressLint({"StaticFieldLeak"})
    public class PostFetchTask extends AsyncTask {
        public final HomeFragment homeFragment = HomeFragment.this;
        // Runs on the main thread before the fetch and empties the shared collections so that
        // items from an earlier link are not mixed in.
        @Override
        public void onPreExecute() {
            HomeFragment.this.selectedPosition = -1;
            HomeFragment.this.mediaUrls.clear();
            HomeFragment.this.mediaItems.clear();
            HomeFragment.this.mediaKeys.clear();
        }

        @Override
        public void onPostExecute(final Object o) {
            super.onPostExecute((Void) o);
            // Only a post page sets isPostPage, so story and profile pages always go on to the
            // feed-or-login branch.
            if (HomeFragment.this.isPostPage == 1) {
                HomeFragment.this.isPostPage = 0;
                HomeFragment.this.populatePost(HomeFragment.this.mediaUrls);
            } else if (!HomeFragment.this.timedOut) {
                final boolean isLoggedIn = AppHelpers.getBoolean(HomeFragment.this.getActivity(), "IsInstaLogin");
                // FeedFetchTask sets retryAttempt to 1 before it reruns this task. Until the next
                // download starts, this task no longer hands off to the feed task, so the two
                // tasks cannot keep calling each other.
                if (isLoggedIn && HomeFragment.this.retryAttempt == 0) {
                    new FeedFetchTask().execute(new String[0]);
                    return;
                }
                if (HomeFragment.this.progressDialog.isShowing()) {
                    HomeFragment.this.progressDialog.dismiss();
                }
                // Reached when the user is not logged in, or when the feed task has already fallen
                // back once for this download.
                HomeFragment.this.getActivity().runOnUiThread(new LoginDialogTask(this));
            } else {
                // The timeout case shows only the slow-connection snackbar.
                if (HomeFragment.this.progressDialog.isShowing()) {
                    HomeFragment.this.progressDialog.dismiss();
                }
                Snackbar.make(HomeFragment.this.rootView, "We were unable to download. Please check your internet connection. Your internet is too slow.", Snackbar.LENGTH_LONG).show();
            }
        }

        public PostFetchTask() {
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            try {
                final String postUrl = HomeFragment.this.urlInput.getText().toString();
                // timedOut is reset for each attempt so that an earlier timeout does not carry
                // over.
                HomeFragment.this.timedOut = false;
                final Connection request = Jsoup.connect(postUrl);
                // Jsoup waits at most 7500 ms for the page.
                request.timeout(7500);
                final Document document = request.get();
                final Elements scripts = document.select("script");
                // The script text is cut 21 characters after the start of the window._sharedData
                // marker, which skips the 18-character marker plus three more characters, such as
                // an assignment written as ' = ', so that the JSON object starts the string.
                final String sharedData = scripts.toString().substring(scripts.toString().indexOf("window._sharedData") + 21);
                final JSONObject jsonObject = new JSONObject(sharedData);
                final JSONObject entryData = new JSONObject(jsonObject.getString("entry_data"));
                JSONObject user;
                // entry_data decides the kind of page: StoriesPage and ProfilePage supply only the
                // user, while PostPage also supplies the media and the caption.
                if (entryData.has("StoriesPage")) {
                    user = entryData.getJSONArray("StoriesPage").getJSONObject(0).getJSONObject("user");
                    HomeFragment.this.isStory = 1;
                } else {
                    HomeFragment.this.isStory = 0;
                    if (entryData.has("ProfilePage")) {
                        user = entryData.getJSONArray("ProfilePage").getJSONObject(0).getJSONObject("graphql").getJSONObject("user");
                    } else {
                        final JSONObject media = entryData.getJSONArray("PostPage").getJSONObject(0).getJSONObject("graphql").getJSONObject("shortcode_media");

                        // A single post has no sidecar children and becomes key 0; a carousel gets
                        // one key per child, 0, 1, 2 and so on. Images add an empty video part
                        // after the separator.
                        if (media.isNull("edge_sidecar_to_children")) {
                            final String videoUrl = media.getBoolean("is_video") ? media.getString("video_url") : "";
                            HomeFragment.this.mediaUrls.put("0", media.getString("display_url") + "batas" + videoUrl);
                        } else {
                            final JSONArray edges = media.getJSONObject("edge_sidecar_to_children").getJSONArray("edges");

                            for (int index = 0; index < edges.length(); index++) {
                                final JSONObject node = edges.getJSONObject(index).getJSONObject("node");
                                String videoUrl;
                                if (node.getBoolean("is_video")) {
                                    videoUrl = node.getString("video_url");
                                } else {
                                    videoUrl = "";
                                }
                                final String displayUrl = node.getString("display_url");
                                HomeFragment.this.mediaUrls.put(String.valueOf(index), displayUrl + "batas" + videoUrl);
                            }
                        }

                        // The caption is the text of the first caption edge, or empty when there
                        // is none.
                        final JSONArray captionEdges = media.getJSONObject("edge_media_to_caption").getJSONArray("edges");
                        JSONObject firstCaption;
                        String caption;
                        if (captionEdges.length() > 0 && (firstCaption = captionEdges.getJSONObject(0)).has("node")) {
                            caption = firstCaption.getJSONObject("node").getString("text");
                        } else {
                            caption = "";
                        }
                        user = media.getJSONObject("owner");
                        HomeFragment.this.isPostPage = 1;
                        HomeFragment.postData.hashtag = caption;
                    }
                }

                final Elements links = document.select("link");
                links.toString().substring(links.toString().indexOf("canonical") + 17);

                // full_name is optional; id, username and profile_pic_url must be present, or a
                // JSONException ends the attempt.
                final String fullName = user.has("full_name") ? user.getString("full_name") : "";
                final String userId = user.getString("id");
                final String username = user.getString("username");
                final String profilePicUrl = user.getString("profile_pic_url");
                HomeFragment.postData.authorName = username;
                // The author link is built from the username rather than read from the page.
                HomeFragment.postData.authorUrl = "https://www.instagram.com/" + username + "/";
                HomeFragment.postData.authorImage = profilePicUrl;
                HomeFragment.postData.postUrl = postUrl;
                HomeFragment.postData.fullName = fullName;
                HomeFragment.postData.userId = userId;
                return null;
            } catch (JSONException e2) {
                e2.printStackTrace();
                Snackbar.make(HomeFragment.this.rootView, "Something went wrong. Please try again", Snackbar.LENGTH_LONG).show();
                return null;
            } catch (IOException e) {
                // A timeout is recognised by the exception's text; other I/O errors only show the
                // retry snackbar and leave timedOut false, so onPostExecute goes on to the feed
                // task or login.
                if (String.valueOf(e).contains("java.net.SocketTimeoutException:")) {
                    HomeFragment.this.timedOut = true;
                } else {
                    Snackbar.make(HomeFragment.this.rootView, "Something went wrong. Please try again", Snackbar.LENGTH_LONG).show();
                }
                e.printStackTrace();
                return null;
            } catch (IllegalArgumentException e3) {
                Snackbar.make(HomeFragment.this.rootView, "Something went wrong. Please try again", Snackbar.LENGTH_LONG).show();
                return null;
            }
        }
    }

    /**
     * Second attempt for logged-in users. It requests either the link's page or, for stories and
     * links without www, the user's reel feed, with the saved session, and fills mediaUrls from
     * whichever JSON comes back.
     */
    @SuppressLint({"StaticFieldLeak"})
    public class FeedFetchTask extends AsyncTask {
        public final HomeFragment fragment = HomeFragment.this;

        @Override
        public void onPreExecute() {
            HomeFragment.this.selectedPosition = -1;
            HomeFragment.this.mediaUrls.clear();
            HomeFragment.this.mediaItems.clear();
            HomeFragment.this.mediaKeys.clear();
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
            // When no fallback to PostFetchTask happened, StoryExpiredRunnable is posted after 300
            // ms; after a fallback, PostFetchTask's own onPostExecute handles the result.
            if (HomeFragment.this.retryAttempt == 0) {
                new Handler().postDelayed(new StoryExpiredRunnable(this), 300L);
            }
        }

        @Override
        @SuppressLint({"WrongThread"})
        public Object doInBackground(Object[] objArr) {
            final String noVideo = "";
            String pageUrl;
            // A www post link that is not a story is requested as it is; a story, or a link
            // starting with the prefix without www, is replaced by the reel_media feed for
            // postData.userId, which PostFetchTask must have filled.
            if (!HomeFragment.this.urlInput.getText().toString().startsWith("https://instagram.com") && HomeFragment.this.isStory != 1) {
                pageUrl = HomeFragment.this.urlInput.getText().toString();
            } else {
                pageUrl = "https://i.instagram.com/api/v1/feed/user/" + HomeFragment.postData.userId + "/reel_media/";
            }
            try {
                final URL requestUrl = new URL(pageUrl);
                final boolean sendSession = isInstagramHost(requestUrl);
                HttpURLConnection httpURLConnection = (HttpURLConnection) requestUrl.openConnection();
                httpURLConnection.setUseCaches(false);
                if (sendSession) {
                    // The csrf token is cut from the saved Cookies string between csrftoken= and
                    // the next semicolon, so a=1; csrftoken=abc; b=2 gives abc. If the string has
                    // no csrftoken=, the split yields one part and the index throws, which the
                    // generic catch turns into the PostFetchTask fallback.
                    httpURLConnection.setRequestProperty("x-csrftoken", AppHelpers.getString(HomeFragment.this.getActivity(), "Cookies", "").split("csrftoken=")[1].split(";")[0]);
                }
                httpURLConnection.setRequestProperty("x-ig-capabilities", "3w==");
                httpURLConnection.setRequestProperty("Accept-Language", "en-GB,en-US;q=0.8,en;q=0.6");
                httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 8.1.0; motorola one Build/OPKS28.63-18-3; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/70.0.3538.80 Mobile Safari/537.36 Instagram 154.0.0.32.123 Android (27/8.1.0; 320dpi; 720x1362; motorola; motorola one; deen_sprout; qcom; pt_BR; 238093938)");
                httpURLConnection.setRequestProperty("Accept", "*/*");
                httpURLConnection.setRequestProperty("Referer", "https://www.instagram.com/");
                httpURLConnection.setRequestProperty("authority", "i.instagram.com/");
                if (sendSession) {
                    // The session cookie is built from the saved user_id and session_id
                    // preferences.
                    httpURLConnection.setRequestProperty("Cookie", "ds_user_id=" + AppHelpers.getString(HomeFragment.this.getActivity(), "user_id", "") + "; sessionid=" + AppHelpers.getString(HomeFragment.this.getActivity(), "session_id", "") + ";");
                }
                httpURLConnection.connect();
                // Only a 200 response is parsed; any other status leaves mediaUrls empty and the
                // task ends normally.
                if (httpURLConnection.getResponseCode() == 200) {
                    final Document document = Jsoup.parse(AppHelpers.readBody(httpURLConnection));
                    // This is the same test used when choosing the address, so this branch handles
                    // the HTML page and the other branch handles the reel feed JSON.
                    if (!HomeFragment.this.urlInput.getText().toString().startsWith("https://instagram.com") && HomeFragment.this.isStory != 1) {
                        final Elements scripts = document.select("script");
                        final String sharedData = scripts.toString().substring(scripts.toString().indexOf("window._sharedData") + 21);
                        JSONObject pageData;
                        if (HomeFragment.this.urlInput.getText().toString().startsWith("https://instagram.com")) {
                            pageData = null;
                        } else {
                            final Elements innerScripts = Jsoup.parse(sharedData).select("script");
                            // The JSON after the window.__additionalDataLoaded marker, from its
                            // first opening brace, holds graphql, which is read as text and parsed
                            // again to reach shortcode_media.
                            final String additionalData = innerScripts.toString().substring(innerScripts.toString().indexOf("window.__additionalDataLoaded"));
                            final String additionalJson = additionalData.substring(additionalData.indexOf("{"));
                            pageData = new JSONObject(additionalJson);
                        }
                        JSONObject media = new JSONObject(pageData.getString("graphql")).getJSONObject("shortcode_media");
                        JSONObject captionData = media.getJSONObject("edge_media_to_caption");
                        JSONArray captionEdges;
                        String caption;
                        // A caption is used only when edges exists and its first element is not
                        // null.
                        if (!captionData.isNull("edges") && !(captionEdges = captionData.getJSONArray("edges")).isNull(0)) {
                            caption = captionEdges.getJSONObject(0).getJSONObject("node").getString("text");
                        } else {
                            caption = "";
                        }
                        HomeFragment.postData.hashtag = caption;
                        // Media go into mediaUrls in the same key and separator format that
                        // PostFetchTask uses.
                        if (media.isNull("edge_sidecar_to_children")) {
                            final String videoUrl = media.getBoolean("is_video") ? media.getString("video_url") : noVideo;
                            HomeFragment.this.mediaUrls.put("0", media.getString("display_url") + "batas" + videoUrl);
                        } else {
                            JSONArray edges = media.getJSONObject("edge_sidecar_to_children").getJSONArray("edges");
                            for (int index = 0; index < edges.length(); index++) {
                                JSONObject node = edges.getJSONObject(index).getJSONObject("node");
                                final String videoUrl = node.getBoolean("is_video")
                                        ? node.getString("video_url") : "";
                                final String displayUrl = node.getString("display_url");
                                HomeFragment.this.mediaUrls.put(String.valueOf(index), displayUrl + "batas" + videoUrl);
                            }
                        }
                        media.getString("display_url");
                    } else {
                        // The body text, from its first brace on, is the reel response. Each item
                        // contributes its first image candidate and, if present, its first video
                        // version, under keys 0, 1, 2 in item order; hashtag is cleared here.
                        final String response = document.text();
                        final String itemsJson = response.substring(response.indexOf("{"));
                        JSONArray items = new JSONObject(itemsJson).getJSONArray("items");
                        HomeFragment.postData.hashtag = "";
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            String imageUrl = item.getJSONObject("image_versions2").getJSONArray("candidates").getJSONObject(0).getString("url");
                            final String videoUrl = item.has("video_versions")
                                    ? item.getJSONArray("video_versions").getJSONObject(0).getString("url") : "";
                            HomeFragment.this.mediaUrls.put(String.valueOf(i), imageUrl + "batas" + videoUrl);
                        }
                    }
                }
                httpURLConnection.disconnect();
            } catch (JSONException e2) {
                HomeFragment.this.progressDialog.dismiss();
                Snackbar.make(HomeFragment.this.rootView, "Something went wrong. Please try again", Snackbar.LENGTH_LONG).show();
            } catch (Exception e) {
                HomeFragment.this.retryAttempt = 1;
                new PostFetchTask().execute(new String[0]);
            }
            return null;
        }
    }

}
