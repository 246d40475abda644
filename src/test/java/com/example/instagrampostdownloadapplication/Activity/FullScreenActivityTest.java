/*
 * Robolectric tests for FullScreenActivity. Each test seeds the database and the Pictures folder
 * directly, then opens the activity with a "pid" extra. It then drives the screen with swipes,
 * hand-built touch events and clicks on the action and dialog buttons. savePost writes real JPEG
 * files, plus 64-byte .mp4 files for video names, and adds autho_table and Post_table rows; it
 * returns the post id. savedUrl reads the row's url JSON back, so delete tests can compare it
 * before and after. Assertions read fields of the activity, its FullScreenFragment pages and
 * TouchImageView's matrix. Posted main-thread work runs only when a helper idles or advances the
 * looper.
 */
package com.example.instagrampostdownloadapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.database.DatabaseHelper;
import app.dialogs.FullScreenFragment;
import app.model.MediaEntry;
import app.model.PostItem;
import app.model.ResultPage;
import app.util.AppHelpers;

import com.example.instagrampostdownloadapplication.Utile.TouchImageView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * The full-screen viewer, opened as the Download tab opens it: a post saved the way the Home tab
 * saves it (files in the app's folder, a Post_table row whose url is ResultPage JSON of their names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoderShadow.class)
public class FullScreenActivityTest {

    private static final String LINK = "https://www.instagram.com/p/abc/";
    /**
     * One Gson instance writes the url JSON, reads it back, and parses the "titlemodel" extra.
     */
    private final Gson gson = new Gson();
    private Application app;
    private File dir;
    private String filePath;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The folder lives on Robolectric's external storage and is created before each test, so
        // savePost can write into it.
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Insta downloader");
        dir.mkdirs();
        // The download receivers keep the folder's URI prefix under "file_path".
        filePath = Uri.fromFile(dir) + "/";
        AppHelpers.putString(app, "file_path", filePath);
    }

    /** Names starting with "v" are videos (a .jpg preview and a .mp4); the others are images. */
    private int savePost(String caption, int mediaType, String... names) throws IOException {
        ResultPage page = new ResultPage();
        page.items = new ArrayList<>();
        // totalCount holds the media type the tests pass in: 1 for images only, 2 for a single
        // video, 3 for a carousel with a video.
        page.totalCount = mediaType;
        for (String name : names) {
            MediaEntry entry = new MediaEntry();
            entry.title = name + ".jpg";
            entry.count = 1;
            // Every entry gets a 200x100 black JPEG under its title. A count of 1 marks an image.
            ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, entry.title));
            // For a video entry, url names the .mp4, thumbnail holds "00:05" and count is 2. The
            // .mp4 holds 64 zero bytes, because the tests check only the URI given to the player.
            if (name.startsWith("v")) {
                entry.url = name + ".mp4";
                entry.thumbnail = "00:05";
                entry.count = 2;
                try (FileOutputStream out = new FileOutputStream(new File(dir, entry.url))) {
                    out.write(new byte[64]);
                }
            }
            page.items.add(entry);
        }
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        ContentValues author = new ContentValues();
        author.put("author_name", "alice");
        // The author row is inserted first, so the post's p_aid can hold its id.
        long authorId = db.insert("autho_table", null, author);
        ContentValues post = new ContentValues();
        post.put("p_author_name", "alice");
        post.put("hastag", caption);
        post.put("url", gson.toJson(page));
        post.put("post_url", LINK);
        post.put("p_aid", authorId);
        post.put("p_author_image", "https://www.instagram.com/alice.jpg");
        long id = db.insert("Post_table", null, post);
        db.close();
        // Narrowed to int because the activity reads "pid" as an int extra.
        return (int) id;
    }

    private String savedUrl(int pid) {
        SQLiteDatabase db = new DatabaseHelper(app).getReadableDatabase();
        Cursor c = db.rawQuery("SELECT url FROM Post_table WHERE _id = ?", new String[]{String.valueOf(pid)});
        // Gives null when the row is gone, which the last-media delete test relies on.
        String url = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        db.close();
        return url;
    }

    private FullScreenActivity open(int pid) {
        Intent intent = new Intent(app, FullScreenActivity.class).putExtra("pid", pid);
        // setup() takes the activity through create, start and resume. The idle afterwards runs
        // the pager's posted page work.
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static FullScreenFragment page(FullScreenActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Casts every fragment in the manager to FullScreenFragment. Returns null when no
            // fragment has that position.
            if (((FullScreenFragment) f).position == position) return (FullScreenFragment) f;
        }
        return null;
    }

    /** Drags the pager one page width to the left, as a finger would. */
    private static void swipe(FullScreenActivity activity) {
        // Ten 10 ms steps each drag a tenth of the pager's width to the left, one full page in
        // total. The trailing second lets the settle animation and page-change callbacks finish.
        activity.viewPager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            wait(10);
            activity.viewPager.fakeDragBy(-activity.viewPager.getWidth() / 10f);
        }
        activity.viewPager.endFakeDrag();
        wait(1000);
    }

    private static void click(FullScreenActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds flattened pairs, so (x0, y0, x1, y1) gives two pointers. Each pointer's id
        // equals its index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // downTime equals eventTime for every event. After the pointer arrays come metaState 0,
        // buttonState 0, precision 1 on both axes, and zero device, edge flags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // The 50 ms gap after each event is what gesture timing sees between steps, such as the
        // gap between two taps.
        wait(50);
    }

    /** Two fingers side by side around (cx, cy), at a span of `from` px, moved out (or in) to `to` px. */
    private static void pinch(View view, float cx, float cy, float from, float to) {
        touch(view, MotionEvent.ACTION_DOWN, cx - from / 2, cy);
        // The pointer index of the second finger, 1, is packed into the action's high bits. With
        // from 200 around cx, the fingers sit at cx - 100 and cx + 100.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - from / 2, cy, cx + from / 2, cy);
        for (int i = 1; i <= 10; i++) {
            // For 200 to 900, the span steps through 270, 340 and so on up to 900, with the
            // fingers kept symmetric around cx.
            float span = from + (to - from) * i / 10;
            touch(view, MotionEvent.ACTION_MOVE, cx - span / 2, cy, cx + span / 2, cy);
        }
        // The second finger lifts first, then the first finger ends with ACTION_UP at its final
        // left position.
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - to / 2, cy, cx + to / 2, cy);
        touch(view, MotionEvent.ACTION_UP, cx - to / 2, cy);
    }

    /** One finger down at (x, y) and moved sideways by dx in ten steps. */
    private static void drag(View view, float x, float y, float dx) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            // With dx -160, the finger moves to x - 16, x - 32, and on to x - 160.
            touch(view, MotionEvent.ACTION_MOVE, x + dx * i / 10, y);
        }
        touch(view, MotionEvent.ACTION_UP, x + dx, y);
        // The second lets any pager scroll that the drag started settle.
        wait(1000);
    }

    private static float[] translation(TouchImageView view) {
        float[] values = new float[9];
        // MTRANS_X and MTRANS_Y are the translation cells of the 3x3 matrix.
        view.matrix.getValues(values);
        return new float[]{values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    /** The image covers the view on each axis where it is larger, and stays inside where smaller. */
    private static void assertWithinEdges(TouchImageView view) {
        float[] t = translation(view);
        // Allows 0.5 px slack. With viewWidth 400, an image 600 wide must sit within [-200, 0] on
        // x, and one 300 wide within [0, 100].
        float w = view.origWidth * view.saveScale, h = view.origHeight * view.saveScale;
        assertTrue(t[0] >= Math.min(0, view.viewWidth - w) - 0.5f && t[0] <= Math.max(0, view.viewWidth - w) + 0.5f);
        assertTrue(t[1] >= Math.min(0, view.viewHeight - h) - 0.5f && t[1] <= Math.max(0, view.viewHeight - h) + 0.5f);
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Unwraps the real intent the chooser carries.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void carouselOpensOnFirstPageAndSwipeMovesPageAndCounter() throws IOException {
        FullScreenActivity activity = open(savePost("caption", 1, "a", "b", "c"));
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("1/3", activity.countText.getText().toString());
        // The first page has already loaded its saved image.
        assertNotNull(page(activity, 0).imageView.getDrawable());

        swipe(activity);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.currentPosition);
        assertEquals("2/3", activity.countText.getText().toString());
    }

    @Test
    public void singleVideoPlaysInThePlayerAndACarouselVideoInItsPage() throws IOException {
        FullScreenActivity single = open(savePost("caption", 2, "v1"));
        assertEquals(View.VISIBLE, single.videoView.getVisibility());
        assertEquals(View.GONE, single.viewPager.getVisibility());
        assertEquals(View.GONE, single.countText.getVisibility());
        assertEquals(filePath + "v1.mp4", shadowOf(single.player.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(single.player.videoView).getCurrentVideoState());

        FullScreenActivity carousel = open(savePost("caption", 3, "a", "v2"));
        assertEquals(View.VISIBLE, carousel.viewPager.getVisibility());
        // The image page builds no player. The video page is checked only after a swipe brings it
        // into view.
        assertNull(page(carousel, 0).player);
        swipe(carousel);
        assertEquals(View.VISIBLE, page(carousel, 1).playerView.getVisibility());
        assertEquals(filePath + "v2.mp4", shadowOf(page(carousel, 1).player.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(page(carousel, 1).player.videoView).getCurrentVideoState());

        // Back from a pause, the first page's video plays in its own view, not in the last built page's.
        Intent intent = new Intent(app, FullScreenActivity.class).putExtra("pid", savePost("caption", 3, "v3", "a", "b"));
        ActivityController<FullScreenActivity> controller = Robolectric.buildActivity(FullScreenActivity.class, intent).setup();
        swipe(controller.get());
        // Pauses, then resumes the same activity. The assertion checks that the first page's
        // player drives the video view inside that page's own layout.
        controller.pause().resume();
        idle();
        FullScreenFragment first = page(controller.get(), 0);
        assertSame(((SimpleExoPlayerView) first.rootView.findViewById(R.id.cleanerVideoView)).videoView, first.player.videoView);
    }

    @Test
    public void imageZoomsByDoubleTapAndMovesOnlyWithinItsEdgesWhileATapClicks() throws IOException {
        FullScreenActivity activity = open(savePost("caption", 1, "a"));
        TouchImageView image = page(activity, 0).imageView;
        assertTrue(image.origWidth > 0 && image.viewWidth > 0);
        // A one-slot array, because a lambda can change an element but not a local variable.
        int[] clicks = {0};
        image.setOnClickListener(v -> clicks[0]++);

        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        // Moving 1 px between down and up still counts as a tap. The second that follows keeps the
        // next taps from pairing with it.
        touch(image, MotionEvent.ACTION_UP, 101, 101);
        assertEquals(1, clicks[0]);
        wait(1000);

        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_UP, 100, 100);
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_UP, 100, 100);
        // The test expects a double tap to zoom to exactly 3x.
        assertEquals(3f, image.saveScale, 0.01f);
        assertWithinEdges(image);

        float[] before = translation(image);
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        // At this scale, a 40 px finger move shifts the image's x translation by exactly -40.
        touch(image, MotionEvent.ACTION_MOVE, 60, 100);
        assertEquals(before[0] - 40, translation(image)[0], 0.5f);
        // A drag far to the right and down is clamped: x translation stops at 0, the image's left
        // edge.
        touch(image, MotionEvent.ACTION_MOVE, 5000, 5000);
        touch(image, MotionEvent.ACTION_UP, 5000, 5000);
        assertEquals(0f, translation(image)[0], 0.5f);
        assertWithinEdges(image);
    }

    @Test
    @Config(qualifiers = "w1000dp-h1000dp")
    public void throughTheWindowAZoomedPageTakesDragsAndSideBySidePinchesWhileAtScaleOneASwipeTurnsThePage() throws IOException {
        FullScreenActivity activity = open(savePost("caption", 1, "a", "b"));
        View window = activity.getWindow().getDecorView();
        TouchImageView image = page(activity, 0).imageView;
        int[] at = new int[2];
        image.getLocationInWindow(at);
        // Gestures go to the decor view at the image's centre in window coordinates, so they pass
        // through the pager's own touch handling first.
        float x = at[0] + image.getWidth() / 2f, y = at[1] + image.getHeight() / 2f;

        pinch(window, x, y, 200, 900);
        // The finger span grows 4.5 times, yet the test expects the scale to end at 3.
        assertEquals(3f, image.saveScale, 0.01f);
        assertWithinEdges(image);
        float[] before = translation(image);
        drag(window, x, y, -160);
        // While zoomed, a 160 px drag pans the image by exactly that much and the pager stays on
        // page 0.
        assertEquals(before[0] - 160, translation(image)[0], 0.5f);
        assertEquals(0, activity.viewPager.getCurrentItem());

        pinch(window, x, y, 900, 200);
        assertEquals(1f, image.saveScale, 0.01f);
        assertWithinEdges(image);
        // At scale 1, a drag from 90% of the width leftwards by 80% of the width turns to page 1.
        drag(window, at[0] + image.getWidth() * 0.9f, y, -image.getWidth() * 0.8f);
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void repostFromTheSecondPageShowsThatPagesPicture() throws IOException {
        int pid = savePost("caption", 1, "a", "b");
        // b.jpg is rewritten at 60x30, so a bitmap width of 60 on the repost screen proves it used
        // page 1's file.
        ImageIO.write(new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, "b.jpg"));
        FullScreenActivity activity = open(pid);
        swipe(activity);
        click(activity, R.id.FabRepost);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RepostActivity repost = Robolectric.buildActivity(RepostActivity.class, intent).setup().get();
        idle();
        assertEquals(60, ((BitmapDrawable) repost.imageView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void copyHashtagsAndCopyTextFillTheClipboard() throws IOException {
        FullScreenActivity activity = open(savePost("Nice #a day #b", 1, "a"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.FabHastag).getVisibility());

        click(activity, R.id.FabHastag);
        // Hashtags are collected in order and joined with single spaces.
        assertEquals("#a #b", clip());

        click(activity, R.id.FabCopy);
        // Copy text puts the author name, a newline, then the caption.
        assertEquals("alice\nNice #a day #b", clip());
    }

    @Test
    public void captionWithoutHashHidesBothCopyRows() throws IOException {
        FullScreenActivity activity = open(savePost("no tags", 1, "a"));
        assertEquals(View.GONE, activity.findViewById(R.id.FabHastag).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.FabCopy).getVisibility());
    }

    @Test
    public void repostAndShareUseTheCurrentPage() throws IOException {
        // Type 3 with "a" then "v": page 0 is an image and page 1 a video.
        int pid = savePost("caption", 3, "a", "v");
        FullScreenActivity activity = open(pid);

        click(activity, R.id.FabRepost);
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepostActivity.class.getName(), repost.getComponent().getClassName());
        assertEquals(0, repost.getIntExtra("postion", -1));
        // "titlemodel" carries the post as JSON, and its id matches the row id.
        assertEquals(pid, gson.fromJson(repost.getStringExtra("titlemodel"), PostItem.class).id);

        click(activity, R.id.FabShare);
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals("image/*", share.getType());
        assertEquals(Uri.parse(filePath + "a.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // On the video page, repost no longer opens RepostActivity. It sends the .mp4 through a
        // chooser aimed at the Instagram package.
        swipe(activity);
        click(activity, R.id.FabRepost);
        Intent video = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, video.getAction());
        assertEquals("com.instagram.android", video.getPackage());
        assertEquals("video/*", video.getType());
        assertEquals(Uri.parse(filePath + "v.mp4"), video.getParcelableExtra(Intent.EXTRA_STREAM));

        click(activity, R.id.FabShare);
        share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.parse(filePath + "v.mp4"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesTheMiddlePageKeepingTheOthersInOrder() throws IOException {
        int pid = savePost("caption", 1, "a", "b", "c");
        // Kept so the test can show that Cancel leaves the row unchanged.
        String saved = savedUrl(pid);
        FullScreenActivity activity = open(pid);
        swipe(activity);

        click(activity, R.id.FabDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog buttons are clicked only after a second of looper time has passed.
        wait(1000);
        dialog.findViewById(R.id.btn_can).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(saved, savedUrl(pid));

        click(activity, R.id.FabDelete);
        dialog = ShadowDialog.getLatestDialog();
        wait(1000);
        dialog.findViewById(R.id.btn_sub).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // After confirming, the middle entry is gone, a and c keep their order, totalCount stays
        // 1, and the pager is rebuilt with two pages.
        ResultPage page = gson.fromJson(savedUrl(pid), ResultPage.class);
        assertEquals(2, page.items.size());
        assertEquals("a.jpg", page.items.get(0).title);
        assertEquals("c.jpg", page.items.get(1).title);
        assertEquals(1, page.totalCount);
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("1/2", activity.countText.getText().toString());
        assertFalse(activity.isFinishing());
        // The rebuilt pager shows its first page, and the actions follow it.
        click(activity, R.id.FabShare);
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Uri.parse(filePath + "a.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        swipe(activity);
        click(activity, R.id.FabShare);
        share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Uri.parse(filePath + "c.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deletingTheLastMediaRemovesTheRowAndClosesTheScreen() throws IOException {
        int pid = savePost("caption", 1, "a");
        FullScreenActivity activity = open(pid);

        click(activity, R.id.FabDelete);
        wait(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        idle();
        // Deleting the only media removes the whole row, so savedUrl returns null, and the screen
        // finishes.
        assertNull(savedUrl(pid));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openUsesTheInstagramAppElseAnyViewer() throws IOException {
        FullScreenActivity activity = open(savePost("caption", 1, "a"));

        click(activity, R.id.Fabopen);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The first open targets the Instagram package with the post link.
        assertEquals("com.instagram.android", intent.getPackage());
        assertEquals(Uri.parse(LINK), intent.getData());

        // No Instagram app: only a browser can view the link.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.View";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)), browser);
        click(activity, R.id.Fabopen);
        intent = shadowOf(activity).getNextStartedActivity();
        assertNull(intent.getPackage());
        assertEquals(Uri.parse(LINK), intent.getData());
    }

    @Test
    public void backClosesAtOnceOfflineAndAfterTheAdCheckOnline() throws IOException {
        int pid = savePost("caption", 1, "a");
        FullScreenActivity online = open(pid);
        click(online, R.id.lin_back);
        // Robolectric starts with an active network, so this is the online case: the progress
        // layout shows and the screen finishes only after 3 s of looper time.
        assertEquals(View.VISIBLE, online.progressLayout.getVisibility());
        assertFalse(online.isFinishing());
        wait(3000);
        assertTrue(online.isFinishing());

        FullScreenActivity offline = open(pid);
        // With no active network info, back finishes the screen at once.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(offline, R.id.lin_back);
        assertTrue(offline.isFinishing());
    }
}
