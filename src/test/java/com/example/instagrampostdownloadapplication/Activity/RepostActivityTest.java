/*
 * Drives RepostActivity with a real saved post, then reads its fields and views after each click.
 * setUp writes a 40 by 20 two-colour PNG and a 64-byte mp4 into the public Pictures "Insta
 * downloader" folder and stores that folder's file URI under "file_path". open builds a MediaEntry
 * and ResultPage, JSON-encodes the page into a PostItem's url, JSON-encodes the post into the
 * "titlemodel" extra, starts the activity and runs 2000 ms of looper time. click and the colour
 * helpers then idle after every action, so delayed work has run before anything is asserted.
 * FileImageDecoderShadow is installed for every test through the class's @Config.
 */
package com.example.instagrampostdownloadapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.util.AppHelpers;

import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/** RepostActivity opened on a post saved in the app's folder, as FullScreenActivity opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoderShadow.class)
public class RepostActivityTest {

    /**
     * These are the only two colours in the test image; the swatch tests compare against them
     * exactly.
     */
    private static final int DARK = 0xFF2040A0;
    private static final int LIGHT = 0xFFF8D848;

    private Application app;
    private RepostActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both files go in this folder; mkdirs just returns false if it already exists.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Insta downloader");
        dir.mkdirs();
        // A two-colour image (left half dark blue, right half yellow), saved as HomeFragment saves.
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Pixels with x from 0 to 19 get DARK and x from 20 to 39 get LIGHT, giving two 20 by 20
        // halves of 400 pixels each.
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                image.setPixel(x, y, x < 20 ? DARK : LIGHT);
            }
        }
        // PNG is lossless, so both colours survive the save exactly; the quality argument has no
        // effect on PNG.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "post.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "clip.mp4"))) {
            // 64 zero bytes are not a decodable video; the video test checks only view visibility
            // and VideoView's playing flag.
            out.write(new byte[64]);
        }
        // Uri.fromFile gives a file: URI, and the trailing slash lets a file name be appended
        // directly.
        AppHelpers.putString(app, "file_path", Uri.fromFile(dir) + "/");
    }

    private RepostActivity open(int mediaType, String caption) {
        MediaEntry entry = new MediaEntry();
        entry.title = "post.png";
        // Type 2 selects the mp4; any other type selects the PNG. The type is also carried in
        // count.
        entry.url = mediaType == 2 ? "clip.mp4" : "post.png";
        entry.count = mediaType;
        ResultPage page = new ResultPage();
        page.items = Arrays.asList(entry);
        page.totalCount = 1;
        PostItem post = new PostItem();
        post.authorName = "jane";
        // The author picture is the same PNG, so Glide has a real file to decode for the avatar.
        post.authorImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Insta downloader/post.png").getPath();
        post.hashtag = caption;
        // The page travels as a JSON string inside the post's JSON, so the activity must decode
        // two levels.
        post.url = new Gson().toJson(page);
        Intent intent = new Intent(app, RepostActivity.class)
                .putExtra("titlemodel", new Gson().toJson(post))
                .putExtra("postion", 0);
        activity = Robolectric.buildActivity(RepostActivity.class, intent).setup().get();
        // 2000 ms of looper time lets delayed start-up tasks run before any test looks at the
        // screen.
        idle(2000);
        return activity;
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Each click is followed by 1100 ms of looper time, so work delayed by the click has run
        // before any assertion.
        idle(1100);
    }

    private int textColor(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private int watermarkColor() {
        // Assumes the background is a ColorDrawable; any other drawable makes the cast throw.
        return ((ColorDrawable) activity.watermarkLayout.getBackground()).getColor();
    }

    private int gravity() {
        return ((FrameLayout.LayoutParams) activity.imageSizeLayout.getLayoutParams()).gravity;
    }

    /**
     * The chosen id must be black and every other listed id must have the dark_gray resource
     * colour, so exactly one option is highlighted.
     */
    private void assertOnlyBlack(int chosen, int... ids) {
        for (int id : ids) {
            assertEquals(id == chosen ? Color.BLACK : app.getColor(R.color.dark_gray), textColor(id));
        }
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; it fails if nothing has been copied.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private RecyclerView openColours() {
        click(R.id.btn_color);
        RecyclerView rv = activity.findViewById(R.id.rv_color);
        // Width is fixed at 320 and height may grow to 100, so the list measures itself to fit its
        // swatches.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        // Layout creates the view holders, so findViewHolderForAdapterPosition returns a holder
        // instead of null.
        rv.layout(0, 0, 320, rv.getMeasuredHeight());
        return rv;
    }

    private int swatchColor(RecyclerView rv, int i) {
        return ((ColorDrawable) rv.findViewHolderForAdapterPosition(i).itemView.getBackground()).getColor();
    }

    @Test
    public void imageShowsWithWatermarkTopLeftInLightTheme() throws Exception {
        open(1, "hello");
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(View.GONE, activity.videoView.getVisibility());
        assertEquals(View.GONE, activity.playButton.getVisibility());
        assertEquals("jane", activity.authorName.getText().toString());
        // Glide decodes the author picture off the main thread.
        for (int i = 0; i < 100 && activity.avatarImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertNotNull(activity.avatarImage.getDrawable());
        assertEquals(View.VISIBLE, activity.watermarkLayout.getVisibility());
        assertEquals(Color.WHITE, watermarkColor());
        assertEquals(Color.BLACK, activity.authorName.getCurrentTextColor());
        assertOnlyBlack(R.id.txt_top_left, R.id.txt_top_left, R.id.txt_top_right, R.id.txt_Bottom_left,
                R.id.txt_bottom_right, R.id.txt_nothing);
        // A fresh screen highlights top-left placement and the light theme.
        assertOnlyBlack(R.id.txt_light, R.id.txt_light, R.id.txt_dark, R.id.txt_bolde);
    }

    @Test
    public void videoPlaysOnPlayAndPausesOnTapOfVideo() {
        open(2, "hello");
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        assertEquals(View.GONE, activity.imageView.getVisibility());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());

        click(R.id.btn_play);
        // Play starts the video and hides the play button; a tap on the video pauses it and shows
        // the button again.
        assertTrue(activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.playButton.getVisibility());

        click(R.id.videoView1);
        assertFalse(activity.videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
    }

    @Test
    public void cornerButtonsMoveWatermarkAndNoneHidesIt() {
        open(1, "hello");
        // Each row holds the button to click, the label expected to turn black and the gravity
        // expected on imageSizeLayout.
        int[][] cases = {
                {R.id.left_bottom, R.id.txt_Bottom_left, Gravity.BOTTOM | Gravity.LEFT},
                {R.id.right_top, R.id.txt_top_right, Gravity.TOP | Gravity.RIGHT},
                {R.id.Right_bottom, R.id.txt_bottom_right, Gravity.BOTTOM | Gravity.RIGHT},
                {R.id.left_top, R.id.txt_top_left, Gravity.TOP | Gravity.LEFT}};
        for (int[] c : cases) {
            // Every case starts from a hidden watermark, which shows that each corner button also
            // makes it visible again.
            click(R.id.no_mark);
            assertEquals(View.GONE, activity.watermarkLayout.getVisibility());
            assertOnlyBlack(R.id.txt_nothing, R.id.txt_top_left, R.id.txt_top_right, R.id.txt_Bottom_left,
                    R.id.txt_bottom_right, R.id.txt_nothing);
            click(c[0]);
            assertEquals(View.VISIBLE, activity.watermarkLayout.getVisibility());
            assertEquals(c[2], gravity());
            assertOnlyBlack(c[1], R.id.txt_top_left, R.id.txt_top_right, R.id.txt_Bottom_left,
                    R.id.txt_bottom_right, R.id.txt_nothing);
        }
    }

    @Test
    public void darkAndLightThemesColourWatermark() {
        open(1, "hello");
        click(R.id.btn_dark);
        assertEquals(Color.BLACK, watermarkColor());
        assertEquals(Color.WHITE, activity.authorName.getCurrentTextColor());
        assertOnlyBlack(R.id.txt_dark, R.id.txt_light, R.id.txt_dark, R.id.txt_bolde);

        click(R.id.btn_ligth);
        assertEquals(Color.WHITE, watermarkColor());
        assertEquals(Color.BLACK, activity.authorName.getCurrentTextColor());
        assertOnlyBlack(R.id.txt_light, R.id.txt_light, R.id.txt_dark, R.id.txt_bolde);
    }

    @Test
    public void colourPanelSetsTransparencyAndReopensOnIt() {
        open(1, "hello");
        openColours();
        assertEquals(View.VISIBLE, activity.colorPanel.getVisibility());
        assertOnlyBlack(R.id.txt_bolde, R.id.txt_light, R.id.txt_dark, R.id.txt_bolde);

        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        // setProgress fires the listener: 40 is shown as "40%" and sets the watermark alpha to 1 -
        // 0.40 = 0.6.
        seekBar.setProgress(40);
        assertEquals("40%", activity.progressText.getText().toString());
        assertEquals(0.6f, activity.watermarkLayout.getAlpha(), 0.001f);

        click(R.id.btn_close);
        assertEquals(View.GONE, activity.colorPanel.getVisibility());
        click(R.id.btn_color);
        // After the panel is closed and reopened, the bar keeps 40 and the label still reads
        // "40%".
        assertEquals(40, seekBar.getProgress());
        assertEquals("40%", activity.progressText.getText().toString());
    }

    @Test
    public void swatchesOfTwoColourImageAreThoseColours() {
        open(1, "hello");
        RecyclerView rv = openColours();
        // Exactly two swatches are expected, compared as a set because their order is not fixed.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(new HashSet<>(Arrays.asList(DARK, LIGHT)),
                new HashSet<>(Arrays.asList(swatchColor(rv, 0), swatchColor(rv, 1))));
    }

    @Test
    public void darkSwatchGivesWhiteNameAndLightSwatchBlack() {
        open(1, "hello");
        RecyclerView rv = openColours();
        for (int i = 0; i < 2; i++) {
            int colour = swatchColor(rv, i);
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(colour, watermarkColor());
            // The DARK swatch must give white name text and the LIGHT swatch black, and the
            // watermark takes the swatch colour.
            assertEquals(colour == DARK ? Color.WHITE : Color.BLACK, activity.authorName.getCurrentTextColor());
        }
    }

    @Test
    public void captionDialogCopiesCaptionAndHashtags() {
        // The caption holds two hashtags; the hashtag copy must give "#beach #sea_side", keeping
        // the underscore inside the tag.
        open(1, "sunny day #beach #sea_side");
        click(R.id.btn_caption);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("sunny day #beach #sea_side",
                ((TextView) dialog.findViewById(R.id.txt_Caption)).getText().toString());
        dialog.findViewById(R.id.btn_copy_all).performClick();
        assertEquals("sunny day #beach #sea_side", clipboard());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // The first dialog closed after Copy All, so this click opens a new one, which the
        // latest-dialog lookup returns.
        click(R.id.btn_caption);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_hashaTag).getVisibility());
        dialog.findViewById(R.id.btn_hashaTag).performClick();
        assertEquals("#beach #sea_side", clipboard());
        assertEquals("Hashtags Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captionWithoutHashHidesHashtagCopy() {
        open(1, "sunny day");
        click(R.id.btn_caption);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_hashaTag).getVisibility());
    }

    @Test
    public void noCaptionToasts() {
        open(1, "");
        click(R.id.btn_caption);
        // An empty caption opens no dialog; Robolectric clears recorded dialogs between tests, so
        // null means none was shown in this one.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("there is not caption", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repostSendsToInstagramAndShareToSystem() {
        open(1, "hello");
        click(R.id.repost);
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        // Repost targets one named app package with the PNG type, while share below sets no
        // package and so goes to the system chooser.
        assertEquals("com.instagram.android", repost.getPackage());
        assertEquals("image/png", repost.getType());
        assertNotNull(repost.getParcelableExtra(Intent.EXTRA_STREAM));

        click(R.id.btn_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNull(share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void downloadSavesComposedImageAsJpeg() throws Exception {
        open(1, "hello");
        // The saved image goes to external storage's root "Insta downloader" folder, not the
        // Pictures folder used in setUp.
        File dir = new File(Environment.getExternalStorageDirectory(), "Insta downloader");
        click(R.id.btn_download);
        assertEquals("Download Success", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        // Exactly one file is expected, which holds because each test starts with fresh storage.
        assertEquals(1, saved.length);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(2, in.read(head));
        }
        // Every JPEG file starts with the bytes 0xFF 0xD8, so these two bytes show the composed
        // image was saved as JPEG rather than PNG.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
    }
}
