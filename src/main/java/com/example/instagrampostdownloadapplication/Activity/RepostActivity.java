/*
 * Shows one downloaded post item, image or video, under an author watermark that the user can
 * move, recolour or hide, then repost, share or save. onCreate reads a JSON post from the intent
 * extras and picks the media entry at the given index. It loads that entry from the stored folder
 * path and, when the entry's cover file exists, ranks the cover's colours into swatches that fill
 * a horizontal colour list. onClick routes the clicks: corner buttons move the watermark and call
 * selectPosition, the light, dark and colour buttons restyle it and call selectColorTheme, and the
 * three output buttons call shareOrSaveImage. For images, shareOrSaveImage snapshots the framed
 * view, inserts it into the media store through insertImageUri and, after a short delay, either
 * writes a JPEG to a folder or sends it with a share intent.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.palette.graphics.Palette;

import app.ui.listeners.RepostCopyTextClick;
import app.ui.listeners.RepostHashtagCopyClick;
import app.ui.listeners.RepostRef;
import app.main.core.listeners.RepostSeekBarListener;
import app.main.core.adapter.ColorAdapter;
import app.hashtag.HashTagHelper;
import app.model.Dimensions;
import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.util.AppHelpers;
import app.util.AppUtils;
import app.util.SharedInstance;
import c.e.b.c.a.e_2;
import c.e.b.c.a.x.c_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener, so the single onClick below handles every view
 * registered at the end of onCreate.
 */
public class RepostActivity extends AppCompatActivity implements View.OnClickListener {


    public ImageView imageView;
    public RecyclerView colorRecycler;
    public VideoView videoView;
    public CircleImageView avatarImage;
    public LinearLayout watermarkLayout, colorCloseButton, colorButton, playButton;
    public ImageView topLeftImage, bottomLeftImage, topRightImage, bottomRightImage, noMarkImage, repostImage;
    public LinearLayout leftTopButton, leftBottomButton, rightBottomButton, rightTopButton, colorPanel, downloadButton, shareButton;
    public LinearLayout noMarkButton, repostButton, imageSizeLayout, lightButton, darkButton, backButton, captionButton;
    public SeekBar colorSeekBar;
    public TextView progressText, authorName, nothingLabel, topLeftLabel, topRightLabel, bottomLeftLabel, bottomRightLabel, lightLabel, darkLabel, boldLabel;
    public AdView adView;
    public FrameLayout imageFrame;
    /**
     * progress is the colour panel's seek bar percent, from 0 to 100. position is the index into
     * postItems taken from the intent. videoPlaying is 1 while the video runs and 0 otherwise; the
     * play button sets it and a tap on the video clears it.
     */
    public int progress = 0, position = 0, videoPlaying = 0;
    /**
     * Replaced in onCreate by the items of the ResultPage parsed from postModel.url.
     */
    public List<MediaEntry> postItems = new ArrayList<>();
    /**
     * Filled in onCreate with one entry per colour swatch, and only when the cover file exists.
     */
    public ArrayList<Dimensions> colorItems = new ArrayList<>();
    public FrameLayout ssFrame;
    public ClipData clipData;
    public ClipboardManager clipboardManager;
    public PostItem postModel;
    /**
     * Copied from the count of the selected entry. 1 means an image and any other value a video;
     * shareOrSaveImage acts only on 1.
     */
    public int mediaType;


    public HashTagHelper hashtagHelper;
    public ColorAdapter colorAdapter;

    public AppUtils adHelper;

    static {
        // Runs once when the class loads, letting AppCompat views inflate vector drawables from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public void onClick(View v) {
        // Each case first applies its visual change and then updates the selection highlight, so
        // the highlight always matches the last button pressed.
        switch (v.getId()) {
            case R.id.btn_color:
                // Opens the colour panel and restores the seek bar and its percent label from the
                // stored progress value. Like the other try blocks here, a ClassCastException is
                // only logged and the click is otherwise dropped.
                try {
                    selectColorTheme(3);
                    colorPanel.setVisibility(View.VISIBLE);
                    colorSeekBar.setProgress(progress);
                    progressText.setText(progress + "%");
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;
            case R.id.btn_close:
                colorPanel.setVisibility(View.GONE);
                break;
            case R.id.btn_dark:
                try {
                    // The dark theme swaps the light theme's colours: black background and white
                    // name, with the same grey tint on the repost icon.
                    watermarkLayout.setBackgroundColor(getResources().getColor(R.color.Black));
                    authorName.setTextColor(getResources().getColor(R.color.Withe));
                    repostImage.setColorFilter(Color.parseColor("#a7aebb"));
                    selectColorTheme(2);
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;
            case R.id.btn_ligth:
                try {
                    watermarkLayout.setBackgroundColor(getResources().getColor(R.color.Withe));
                    authorName.setTextColor(getResources().getColor(R.color.Black));
                    repostImage.setColorFilter(Color.parseColor("#a7aebb"));
                    selectColorTheme(1);
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;
            case R.id.btn_play:
                // Starts or resumes playback and hides the play button until the next tap on the
                // video.
                videoView.start();
                playButton.setVisibility(View.GONE);
                videoPlaying = 1;
                break;
            case R.id.videoView1:
                // A tap pauses only while videoPlaying is 1. A tap on a paused video does nothing,
                // and only the play button restarts it.
                if (videoPlaying == 1) {
                    videoView.pause();
                    playButton.setVisibility(View.VISIBLE);
                    videoPlaying = 0;
                }
                break;
            case R.id.no_mark:
                try {
                    // Hiding the watermark is undone by any of the four corner buttons, which set
                    // it visible again.
                    watermarkLayout.setVisibility(View.GONE);
                    selectPosition(5);
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;
            case R.id.left_top:
                try {
                    watermarkLayout.setVisibility(View.VISIBLE);
                    // Fresh WRAP_CONTENT params replace whatever params the view had, so only the
                    // gravity carries the chosen corner inside the FrameLayout parent. The three
                    // corner cases below differ only in gravity and in the number passed to
                    // selectPosition.
                    FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lparams.gravity = Gravity.TOP | Gravity.LEFT;
                    imageSizeLayout.setLayoutParams(lparams);
                    selectPosition(1);
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;
            case R.id.left_bottom:
                try {
                    watermarkLayout.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lparams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    imageSizeLayout.setLayoutParams(lparams);
                    selectPosition(2);
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;
            case R.id.right_top:
                try {
                    watermarkLayout.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lparams.gravity = Gravity.TOP | Gravity.RIGHT;
                    imageSizeLayout.setLayoutParams(lparams);
                    selectPosition(3);
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;
            case R.id.Right_bottom:
                try {
                    watermarkLayout.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lparams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    imageSizeLayout.setLayoutParams(lparams);
                    selectPosition(4);
                } catch (ClassCastException ex) {
                    Log.e("ClassCastException", " : " + ex);
                }
                break;


            // The number tells shareOrSaveImage what to do: 3 saves to a folder, 2 opens a general
            // share, and 1 shares to one fixed app package.
            case R.id.btn_download:
                shareOrSaveImage(3);

                break;

            case R.id.btn_share:
                shareOrSaveImage(2);

                break;

            case R.id.repost:

                shareOrSaveImage(1);

                break;

            case R.id.btn_back:

                onBackPressed();

                break;

            case R.id.btn_caption:

                // An empty hashtag string counts as no caption and only shows a toast.
                if (!postModel.hashtag.equals("")) {
                    View sheetview = View.inflate(this, R.layout.caption_dialog, null);
                    final AlertDialog dialog = new AlertDialog.Builder(this)
                            .setView(sheetview)
                            .setCancelable(true)
                            .create();
                    final LinearLayout copyAll = (LinearLayout) sheetview.findViewById(R.id.btn_copy_all);
                    final LinearLayout hasTagcopy = (LinearLayout) sheetview.findViewById(R.id.btn_hashaTag);
                    final TextView caption = (TextView) sheetview.findViewById(R.id.txt_Caption);
                    // The hashtag copy button appears only when the caption contains a "#".
                    int visibilityHash = (postModel.hashtag.contains("#") && !postModel.hashtag.equals("")) ? View.VISIBLE : View.GONE;
                    hasTagcopy.setVisibility(visibilityHash);

                    caption.setText(postModel.hashtag);
                    // Both copy listeners receive the dialog along with this activity, and the
                    // hashtag one also gets the caption view.
                    copyAll.setOnClickListener(new RepostCopyTextClick(this, dialog));

                    hasTagcopy.setOnClickListener(new RepostHashtagCopyClick(this, caption, dialog));

                    dialog.show();

                } else {
                    // Skips the toast while the activity is finishing.
                    if (!isFinishing()) {
                        Toast.makeText(RepostActivity.this, "there is not caption", Toast.LENGTH_LONG).show();
                    }
                }


                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_repost);
        // Ads are initialised with a callback that ignores the status it receives.
        AppHelpers.initializeAds(RepostActivity.this, new c_2() {
            @Override
            public void a(c.e.b.c.a.x.b_2 initializationStatus) {

            }
        });

        // These lookups must come after setContentView. Each cast must match the view type
        // declared in the layout, or it throws a ClassCastException.
        imageView = (ImageView) findViewById(R.id.img_view);
        avatarImage = (CircleImageView) findViewById(R.id.auto_img);
        repostImage = (ImageView) findViewById(R.id.repost_img);
        authorName = (TextView) findViewById(R.id.auto_name);
        watermarkLayout = (LinearLayout) findViewById(R.id.lin_watermark);

        leftBottomButton = (LinearLayout) findViewById(R.id.left_bottom);
        leftTopButton = (LinearLayout) findViewById(R.id.left_top);
        rightBottomButton = (LinearLayout) findViewById(R.id.Right_bottom);
        rightTopButton = (LinearLayout) findViewById(R.id.right_top);
        imageSizeLayout = (LinearLayout) findViewById(R.id.image_size);
        noMarkButton = (LinearLayout) findViewById(R.id.no_mark);
        repostButton = (LinearLayout) findViewById(R.id.repost);
        imageFrame = (FrameLayout) findViewById(R.id.frmae_image);
        colorButton = (LinearLayout) findViewById(R.id.btn_color);
        darkButton = (LinearLayout) findViewById(R.id.btn_dark);
        lightButton = (LinearLayout) findViewById(R.id.btn_ligth);
        colorPanel = (LinearLayout) findViewById(R.id.lin_color);
        colorCloseButton = (LinearLayout) findViewById(R.id.btn_close);
        colorSeekBar = (SeekBar) findViewById(R.id.seekbar);
        progressText = (TextView) findViewById(R.id.txt_count);
        videoView = (VideoView) findViewById(R.id.videoView1);
        playButton = (LinearLayout) findViewById(R.id.btn_play);
        ssFrame = (FrameLayout) findViewById(R.id.frame_ss);
        bottomLeftImage = (ImageView) findViewById(R.id.img_left_bottom);
        bottomRightImage = (ImageView) findViewById(R.id.img_right_bottom);
        topLeftImage = (ImageView) findViewById(R.id.img_top_left);
        topRightImage = (ImageView) findViewById(R.id.img_right_top);
        noMarkImage = (ImageView) findViewById(R.id.img_no_mark);
        darkLabel = (TextView) findViewById(R.id.txt_dark);
        lightLabel = (TextView) findViewById(R.id.txt_light);
        boldLabel = (TextView) findViewById(R.id.txt_bolde);
        backButton = (LinearLayout) findViewById(R.id.btn_back);
        captionButton = (LinearLayout) findViewById(R.id.btn_caption);
        colorRecycler = (RecyclerView) findViewById(R.id.rv_color);
        nothingLabel = (TextView) findViewById(R.id.txt_nothing);
        topLeftLabel = (TextView) findViewById(R.id.txt_top_left);
        topRightLabel = (TextView) findViewById(R.id.txt_top_right);
        bottomLeftLabel = (TextView) findViewById(R.id.txt_Bottom_left);
        bottomRightLabel = (TextView) findViewById(R.id.txt_bottom_right);

        adView = findViewById(R.id.ad_view_container);
        downloadButton = (LinearLayout) findViewById(R.id.btn_download);
        shareButton = (LinearLayout) findViewById(R.id.btn_share);
        adHelper = new AppUtils();


        // "titlemodel" carries a PostItem as JSON and "postion" the index of the media entry,
        // which defaults to 0. Everything below uses postModel.
        Intent intent = getIntent();
        if (intent != null) {
            String postJson = intent.getStringExtra("titlemodel");
            postModel = new Gson().fromJson(postJson, PostItem.class);
            position = intent.getIntExtra("postion", 0);
        }

        // postModel.url holds a second JSON string, a ResultPage whose items become postItems. The
        // position must be a valid index into that list.
        ResultPage page = new Gson().fromJson(postModel.url, ResultPage.class);
        postItems = page.items;
        mediaType = postItems.get(position).count;
        String path;
        // The stored "file_path" defaults to an empty string, in which case each entry's title or
        // url is used as the full path.
        String folderPath = AppHelpers.getString(RepostActivity.this, "file_path", "");
        // mediaType comes from the item at position. 1 shows an image, and any other value shows a
        // video. The file paths use the same item, prefixed by the stored "file_path" value.
        if (mediaType == 1) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            path = folderPath + postItems.get(position).title;

            Uri uri = Uri.parse(path);
            imageView.setImageURI(uri);
            playButton.setVisibility(View.GONE);

        } else {
            videoView.setVisibility(View.VISIBLE);
            path = folderPath + postItems.get(position).url;
            // The hidden image view holds the video's cover, whose colours the panel offers.
            Uri coverUri = Uri.parse(folderPath + postItems.get(position).title);
            imageView.setImageURI(coverUri);
            imageView.setVisibility(View.GONE);

            Uri uri = Uri.parse(path);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            playButton.setVisibility(View.VISIBLE);

        }

        // The title is the cover image in both branches, so the colour list is built from the
        // picture shown or from the video's hidden cover.
        File file = new File(Uri.parse(folderPath + postItems.get(position).title).getPath());

        // Without a title or an existing file, no colours are extracted and colorAdapter stays
        // null.
        if (postItems.get(position).title != null && file.exists()) {

            // setImageURI above loaded this same file into imageView, so the drawable is expected
            // to be a BitmapDrawable. The video branch keeps the drawable even though it hides the
            // view.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

            List<Palette.Filter> filters = new ArrayList<>();
            List<b.s.a.c_2> targets = new ArrayList<>();
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }

            // One filter and six targets are passed on. Each target carries the a, b and c arrays
            // and the d flag read in the scoring loop below.
            filters.add(b.s.a.b_2.a);

            targets.add(b.s.a.c_2.e);
            targets.add(b.s.a.c_2.f);
            targets.add(b.s.a.c_2.g);
            targets.add(b.s.a.c_2.h);
            targets.add(b.s.a.c_2.i);
            targets.add(b.s.a.c_2.j);


            // shrink large images before extracting their colours
            double scaleRatio = -1;
            // The sqrt keeps the aspect ratio while bringing the area near 112 by 112 pixels. A
            // 224 by 448 bitmap has area 100352, giving a ratio of sqrt(0.125), about 0.354. The
            // ceilings then give 80 by 159 pixels, slightly above the limit.
            int resizeArea = 112 * 112;
            int area = bitmap.getWidth() * bitmap.getHeight();
            if (area > resizeArea) {
                scaleRatio = Math.sqrt((double) resizeArea / area);
            }


            // Scaling is skipped when scaleRatio stayed at -1. The final false turns off filtering
            // during the resize.
            Bitmap bitmap2 = scaleRatio <= 0 ? bitmap : Bitmap.createScaledBitmap(bitmap,
                    (int) Math.ceil(bitmap.getWidth() * scaleRatio),
                    (int) Math.ceil(bitmap.getHeight() * scaleRatio),
                    false);

            int width = bitmap2.getWidth();
            int height = bitmap2.getHeight();
            // Pixels are copied row by row with stride equal to the width, so the array holds
            // exactly width times height colours.
            int[] pixels = new int[width * height];
            bitmap2.getPixels(pixels, 0, width, 0, 0, width, height);

            // filters always holds one element here, so the array passed on is never null.
            Palette.Filter[] filterArray = filters.isEmpty()
                    ? null
                    : filters.toArray(new Palette.Filter[filters.size()]);

            // Built from the sampled pixels, the number 16 and the filter array. Its c list
            // supplies the swatches used from here on.
            b.s.a.a_2 mQuantizer = new b.s.a.a_2(pixels, 16, filterArray);

            // The pixels are already copied, so the scaled copy can be recycled. The original must
            // stay, because imageView still displays it.
            if (bitmap2 != bitmap) {
                bitmap2.recycle();
            }
            List<Palette.Swatch> swatches = mQuantizer.c;
            SparseBooleanArray mUsedColors = new SparseBooleanArray();


            Palette.Swatch mDominantSwatch;
            // Maps each target to its winning swatch, or to null when no swatch was eligible.
            SimpleArrayMap<b.s.a.c_2, Palette.Swatch> mSelectedSwatches = new ArrayMap<>();


            int len = swatches.size();
            // Starting at Integer.MIN_VALUE means any swatch can become dominant. On an empty list
            // mDominantSwatch stays null and the population ratio below is divided by 1.
            int maxPop = Integer.MIN_VALUE;
            mDominantSwatch = null;
            // Uses a strict greater-than, so among swatches with equal population the first one in
            // the list stays dominant.
            for (int i = 0; i < len; i++) {
                Palette.Swatch swatch = swatches.get(i);
                if (swatch.getPopulation() > maxPop) {
                    maxPop = swatch.getPopulation();
                    mDominantSwatch = swatch;
                }
            }
            int mTarget_size = targets.size();
            // Targets are scored in list order. Because winners can be reserved, an earlier target
            // can take a colour that a later one would otherwise have won.
            for (int index = 0; index < mTarget_size; index++) {
                b.s.a.c_2 mTarget = targets.get(index);


                // normalise the target weights
                int a_size = mTarget.c.length;
                float weight_sum = 0;
                for (int i = 0; i < a_size; i++) {
                    float mWeight = mTarget.c[i];
                    if (mWeight > 0) {
                        weight_sum += mWeight;
                    }
                }
                // A zero sum means no weight was positive, and dividing is skipped to avoid a
                // division by zero.
                if (weight_sum != 0) {
                    int set_size = mTarget.c.length;
                    for (int i = 0; i < set_size; i++) {
                        if (mTarget.c[i] > 0) {
                            mTarget.c[i] /= weight_sum;
                        }
                    }
                }

                // pick the best scoring swatch for this target
                int set_size = swatches.size();
                Palette.Swatch maxScoreSwatch = null;
                // Starting from null and 0 means the first eligible swatch is taken even when its
                // score is zero or negative.
                float maxScore = 0;


                for (int i = 0; i < set_size; i++) {

                    boolean eligible = false;
                    Palette.Swatch swatch = swatches.get(i);
                    // Palette swatch HSL arrays hold hue, saturation and lightness in that order,
                    // so only saturation and lightness are tested.
                    float[] hsl = swatch.getHsl();
                    // A swatch is eligible only if hsl[1] lies within a[0]..a[2] and hsl[2] within
                    // b[0]..b[2], both inclusive. Its rgb value must also not be marked in
                    // mUsedColors.
                    if (hsl[1] >= mTarget.a[0] && hsl[1] <= mTarget.a[2]
                            && hsl[2] >= mTarget.b[0] && hsl[2] <= mTarget.b[2]
                            && !mUsedColors.get(swatch.getRgb())) {
                        eligible = true;
                    }

                    if (!eligible) {
                        continue;
                    }

                    // Left at 1 when there is no dominant swatch, so the population ratio can
                    // never divide by zero.
                    float dominantPopulation = 1;
                    float[] swatchHsl = swatch.getHsl();
                    if (mDominantSwatch != null) {
                        dominantPopulation = mDominantSwatch.getPopulation();
                    }


                    // The score has three parts, each counted only when its weight is positive.
                    // The first two reward closeness to a[1] and b[1]. The third is the swatch's
                    // population relative to the dominant swatch's. Take c = 0.25, 0.5, 0.25,
                    // hsl[1] = 0.6 against a[1] = 0.5, hsl[2] = 0.4 against b[1] = 0.5, and a
                    // population of 50 against 200.
                    // That gives 0.225 + 0.45 + 0.0625 = 0.7375.
                    float saturationScore = 0;
                    if (mTarget.c[0] > 0) {
                        saturationScore = (mTarget.c[0] * (1f - Math.abs(swatchHsl[1] - mTarget.a[1])));
                    }
                    float lightnessScore = 0;
                    if (mTarget.c[1] > 0) {
                        lightnessScore = mTarget.c[1] * (1f - Math.abs(swatchHsl[2] - mTarget.b[1]));
                    }
                    float populationScore = 0;
                    if (mTarget.c[2] > 0) {
                        populationScore = mTarget.c[2] * (swatch.getPopulation() / dominantPopulation);
                    }
                    float score = saturationScore + lightnessScore + populationScore;
                    // A later swatch must score strictly higher to replace the current best, so
                    // ties go to the earlier swatch.
                    if (maxScoreSwatch == null || score > maxScore) {
                        maxScoreSwatch = swatch;
                        maxScore = score;
                    }

                }


                // Only targets whose d flag is set reserve their winner, so later targets in this
                // loop cannot pick a swatch with the same rgb value. The set is cleared once every
                // target has been scored.
                if (maxScoreSwatch != null && mTarget.d) {
                    mUsedColors.append(maxScoreSwatch.getRgb(), true);
                }
                // Stored even when null, so every target has an entry.
                mSelectedSwatches.put(mTarget, maxScoreSwatch);
            }
            mUsedColors.clear();
            // The list shown to the user is every swatch in quantizer order, not just the target
            // winners.
            List<Palette.Swatch> colorList = Collections.unmodifiableList(swatches);
            Dimensions colorModel1;
            // Colour entries follow the quantizer's swatch order. Each entry carries the swatch's
            // rgb value in width.
            for (int i = 0; i < colorList.size(); i++) {
                Palette.Swatch swatch = colorList.get(i);
                colorModel1 = new Dimensions();
                // The swatch's packed rgb int travels in width. height is always 0 here.
                colorModel1.width = swatch.getRgb();
                colorModel1.height = 0;
                colorItems.add(colorModel1);
            }

            // The adapter is built only in this branch. RepostRef receives this activity to handle
            // a tap on a colour item.
            colorAdapter = new ColorAdapter(RepostActivity.this, colorItems);
            colorRecycler.setLayoutManager(new LinearLayoutManager(RepostActivity.this, LinearLayoutManager.HORIZONTAL, false));
            colorRecycler.setAdapter(colorAdapter);
            colorAdapter.onColorItemSelected = new RepostRef(RepostActivity.this);
        }
        // Glide fetches the author image asynchronously into the circular avatar.
        Glide.with(RepostActivity.this).load(postModel.authorImage).into(avatarImage);
        authorName.setText(postModel.authorName);


        //----------------- ser white color theam ------------------------
        watermarkLayout.setBackgroundColor(getResources().getColor(R.color.Withe));
        // These defaults match the light theme and the top-left corner, keeping the first screen
        // consistent with the highlighted buttons.
        authorName.setTextColor(getResources().getColor(R.color.Black));

        //--------------------defalt selecter---------------------------
        selectPosition(1);
        selectColorTheme(1);

        // The seek bar range is 0 to 100 to match the percent label. Its listener receives this
        // activity.
        colorSeekBar.setMax(100);
        colorSeekBar.setProgress(progress);
        progressText.setText(progress + "%");
        colorSeekBar.setOnSeekBarChangeListener(new RepostSeekBarListener(this));

        // Each registered view must have a case in onClick, or its taps are ignored.
        leftTopButton.setOnClickListener(this);
        leftBottomButton.setOnClickListener(this);
        rightTopButton.setOnClickListener(this);
        rightBottomButton.setOnClickListener(this);
        noMarkButton.setOnClickListener(this);
        repostButton.setOnClickListener(this);
        lightButton.setOnClickListener(this);
        darkButton.setOnClickListener(this);
        colorCloseButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        captionButton.setOnClickListener(this);

        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();


        // The banner is shown and given a new request only when a network is available, and is
        // hidden otherwise. This repeats on every resume.
        if (AppUtils.isNetworkAvailable(RepostActivity.this)) {
            adView.setVisibility(View.VISIBLE);
            e_2.a_2 builder = new e_2.a_2();
            e_2 adRequest = new e_2(builder);
            adView.a(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * The position parameter shadows the field of the same name and means the output mode: 1, 2 or
     * 3 as chosen in onClick. Videos are not handled, so the call does nothing when mediaType is
     * not 1.
     */
    public final void shareOrSaveImage(final int position) {
        RepostActivity activity = this;
        if (mediaType == 1) {
            // make sure the shared instance exists
            if (SharedInstance.instance == null) {
                // Double-checked creation makes sure one instance exists even if two threads reach
                // this point together.
                synchronized (SharedInstance.class) {
                    if (SharedInstance.instance == null) {
                        SharedInstance.instance = new SharedInstance();
                    }
                }
            }
            View view = imageFrame;

            // Measuring with EXACTLY specs of the current size and laying out at the view's own
            // position keeps its geometry. This lets the drawing cache render the frame as it
            // appears, watermark included.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            // createBitmap copies the cache, so the snapshot survives the cache being disabled on
            // the next line.
            Bitmap frameBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            // The Handler belongs to the main thread that ran onClick, so the runnable runs there
            // about 300 ms later.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int width = frameBitmap.getWidth();
                    // A zero width means the frame had no size to capture, and nothing is saved or
                    // shared.
                    if (width == 0) {
                        return;
                    }

                    // The snapshot is inserted into the media store for every mode, including
                    // save, so saving also leaves a copy there.
                    Uri imageUri = insertImageUri(RepostActivity.this, frameBitmap);

                    if (position == 3) {

                        // mkdir creates only the last folder of the path, directly under external
                        // storage.
                        File dir = new File("" + Environment.getExternalStorageDirectory().toString() + "/Insta downloader");
                        if (!dir.exists()) {
                            dir.mkdir();
                        }

                        // nextInt may be negative, giving names such as "image-42.jpg". A file
                        // that already has the chosen name is overwritten.
                        String file_name = "image" + new Random().nextInt() + ".jpg";
                        File file = new File(dir, file_name);
                        try {
                            // The bitmap is written as a JPEG at quality 100. Failures show the
                            // exception text in a toast.
                            FileOutputStream out = new FileOutputStream(file);
                            frameBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();

                            if (!activity.isFinishing())
                                Toast.makeText(activity, "Download Success", Toast.LENGTH_LONG).show();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "FileNotFoundException : " + e, Toast.LENGTH_LONG).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "IOException : " + e, Toast.LENGTH_LONG).show();

                        }
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK starts the chooser or target as a new task. The
                        // stream is the media store uri from insertImageUri.
                        final Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.setType("image/png");
                        // Mode 1 limits the intent to a single app package. Mode 2 leaves the
                        // choice to the system.
                        if (position == 1) {
                            intent.setPackage("com.instagram.android");
                        }
                        startActivity(intent);

                    }
                }
            }, 300);
        }
    }

    /**
     * The title is "IMG_" followed by the current date's toString. The returned uri comes from
     * parsing the string that insertImage returns.
     */
    public static Uri insertImageUri(Context inContext, Bitmap inImage) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, new StringBuilder("IMG_").append(Calendar.getInstance().getTime()).toString(), null);
        return Uri.parse(path);
    }

    /**
     * Highlights exactly one watermark button: 1 top left, 2 bottom left, 3 top right, 4 bottom
     * right, 5 no watermark. Any other value leaves all five unselected. Each button has its own
     * filled and outlined drawables, so the pairs differ by corner.
     */
    public final void selectPosition(int position) {
        if (position == 1) {
            leftTopButton.setBackground(getResources().getDrawable(R.drawable.squer_fill_back));
            topLeftImage.setImageResource(R.drawable.ic_top_left_color);
            topLeftLabel.setTextColor(getResources().getColor(R.color.Black));
        } else {
            leftTopButton.setBackground(getResources().getDrawable(R.drawable.top_bottom_border));
            topLeftImage.setImageResource(R.drawable.ic_top_left_black);
            topLeftLabel.setTextColor(getResources().getColor(R.color.dark_gray));
        }

        if (position == 2) {
            leftBottomButton.setBackground(getResources().getDrawable(R.drawable.left_fill_squer));
            bottomLeftImage.setImageResource(R.drawable.ic_bottom_left_color);
            bottomLeftLabel.setTextColor(getResources().getColor(R.color.Black));
        } else {
            leftBottomButton.setBackground(getResources().getDrawable(R.drawable.back_left_squer));
            bottomLeftImage.setImageResource(R.drawable.ic_bottom_left_black);
            bottomLeftLabel.setTextColor(getResources().getColor(R.color.dark_gray));
        }


        if (position == 3) {
            rightTopButton.setBackground(getResources().getDrawable(R.drawable.squer_fill_back));
            topRightImage.setImageResource(R.drawable.ic_top_right_color);
            topRightLabel.setTextColor(getResources().getColor(R.color.Black));
        } else {
            rightTopButton.setBackground(getResources().getDrawable(R.drawable.back_squer));
            topRightImage.setImageResource(R.drawable.ic_top_right_black);
            topRightLabel.setTextColor(getResources().getColor(R.color.dark_gray));
        }


        if (position == 4) {
            rightBottomButton.setBackground(getResources().getDrawable(R.drawable.squer_fill_back));
            bottomRightImage.setImageResource(R.drawable.ic_bottom_right_color);
            bottomRightLabel.setTextColor(getResources().getColor(R.color.Black));
        } else {
            rightBottomButton.setBackground(getResources().getDrawable(R.drawable.top_bottom_border));
            bottomRightImage.setImageResource(R.drawable.ic_bottom_right_black);
            bottomRightLabel.setTextColor(getResources().getColor(R.color.dark_gray));
        }


        if (position == 5) {
            noMarkButton.setBackground(getResources().getDrawable(R.drawable.right_fill_squer));
            noMarkImage.setImageResource(R.drawable.ic_nothing_color);
            nothingLabel.setTextColor(getResources().getColor(R.color.Black));
        } else {
            noMarkButton.setBackground(getResources().getDrawable(R.drawable.back_right_squer));
            noMarkImage.setImageResource(R.drawable.ic_nothing_black);
            nothingLabel.setTextColor(getResources().getColor(R.color.dark_gray));
        }

    }

    /**
     * Highlights one style button in the same way: 1 light, 2 dark, 3 colour. Other values leave
     * all three unselected.
     */
    public final void selectColorTheme(int position) {
        if (position == 1)
            lightButton.setBackground(getResources().getDrawable(R.drawable.squer_fill_back));
        else
            lightButton.setBackground(getResources().getDrawable(R.drawable.top_bottom_border));
        if (position == 1)
            lightLabel.setTextColor(getResources().getColor(R.color.Black));
        else
            lightLabel.setTextColor(getResources().getColor(R.color.dark_gray));


        if (position == 2)
            darkButton.setBackground(getResources().getDrawable(R.drawable.left_fill_squer));
        else
            darkButton.setBackground(getResources().getDrawable(R.drawable.back_left_squer));
        if (position == 2)
            darkLabel.setTextColor(getResources().getColor(R.color.Black));
        else
            darkLabel.setTextColor(getResources().getColor(R.color.dark_gray));


        if (position == 3)
            colorButton.setBackground(getResources().getDrawable(R.drawable.right_fill_squer));
        else
            colorButton.setBackground(getResources().getDrawable(R.drawable.back_right_squer));
        if (position == 3)
            boldLabel.setTextColor(getResources().getColor(R.color.Black));
        else
            boldLabel.setTextColor(getResources().getColor(R.color.dark_gray));


    }

}
