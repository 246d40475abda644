/*
 * Robolectric tests that drive MainActivity's Download tab from start to finish. setUp grants
 * storage permissions, resets MainActivity's static selection state, writes sample files to the
 * public Pictures folder and inserts rows straight into the database, then starts the activity.
 * Each test reaches the screen only through taps, sheets and dialogs, with settle advancing the
 * main looper between steps. The checks cover the rows, the shared title, the toolbar icons,
 * stored preferences, files on disk and the intents the screen starts.
 */
package app.dialogs;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.model.MediaEntry;
import app.model.ResultPage;
import app.util.AppHelpers;

import com.example.instagrampostdownloadapplication.Activity.FileImageDecoderShadow;
import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;
import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.example.instagrampostdownloadapplication.Activity.RepostActivity;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** The Download tab of MainActivity: saved posts, sorting, selection and the post options sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp", shadows = FileImageDecoderShadow.class)
public class DownloadTabTest {

    /** A 1x1 picture, so the row can show the saved file. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private Application app;
    private MainActivity main;
    private File folder;
    private String filePath;
    /**
     * The Post_table id of the first saved post, checked against the pid extra and the reposted
     * PostItem.
     */
    private int alice;

    /** Three posts saved as the Home tab saves them; on screen, newest first: carol, bob, alice. */
    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // These fields are static and outlive any one activity, so they are reset here to keep one
        // test's selection out of the next.
        MainActivity.selectionMode = 0;
        MainActivity.selectAllState = 0;
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Insta downloader/");
        // Fails if the folder already exists, since mkdirs then returns false.
        assertTrue(folder.mkdirs());
        // The folder's URI prefix, as the download receivers store it under "file_path".
        filePath = Uri.fromFile(folder) + "/";
        AppHelpers.putString(app, "file_path", filePath);
        // file times: alice newest, then carol, then bob
        alice = save("alice", "Nice #cat #dog", 1, 3, media("a1.jpg", null, null), media("a2.jpg", null, null));
        // bob's single entry has a video and a duration, so his row shows the time and the video
        // mark. His empty caption hides the copy rows in his options sheet.
        save("bob", "", 2, 1, media("b.jpg", "b.mp4", "00:12"));
        save("carol", "hello", 1, 2, media("c.jpg", null, null));
        // The activity is built only after the rows and files exist, so its first load already
        // sees them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @Test
    public void savedPostsAreListedAndTheToolbarButtonSwitchesTheLayout() {
        openTab();
        // The default order is the reverse of the order the posts were saved in.
        assertEquals(asList("carol", "bob", "alice"), shown());
        assertEquals(View.GONE, list().emptyView.getVisibility());
        View alicesRow = row(2);
        assertEquals("Nice #cat #dog", text(alicesRow, R.id.copyhstag));
        // A picture post shows its entry count, two for alice, where a video shows its duration.
        assertEquals("02 Pic", text(alicesRow, R.id.txt_time));
        assertEquals(View.GONE, alicesRow.findViewById(R.id.image_type).getVisibility());
        assertEquals("00:12", text(row(1), R.id.txt_time));
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.image_type).getVisibility());
        assertEquals(R.drawable.ic_grid, icon(MainActivity.gridImage));

        // progridButton switches the row layout and stores the choice under is_list_recycl.
        click(main.progridButton);
        assertTrue(AppHelpers.getBoolean(app, "is_list_recycl"));
        assertEquals(R.drawable.ic_list, icon(MainActivity.gridImage));
        TextView caption = row(0).findViewById(R.id.txt_hastag);
        assertEquals(View.VISIBLE, caption.getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.copyhstag).getVisibility());
        caption = row(2).findViewById(R.id.txt_hastag);
        // Each of the two hashtags in "Nice #cat #dog" gets its own colour span.
        assertEquals(2, ((Spanned) caption.getText()).getSpans(0, caption.length(), ForegroundColorSpan.class).length);
        int collapsed = caption.getMaxLines();
        // Tapping the caption in list layout lifts its line limit.
        caption.performClick();
        assertTrue(caption.getMaxLines() > collapsed);

        click(main.progridButton);
        assertFalse(AppHelpers.getBoolean(app, "is_list_recycl"));
        assertEquals(R.drawable.ic_grid, icon(MainActivity.gridImage));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.copyhstag).getVisibility());
    }

    @Test
    public void noSavedPostsShowTheEmptyView() {
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        // Every saved post is deleted straight from the database; the files stay on disk.
        db.delete("Post_table", null, null);
        db.close();
        openTab();
        assertEquals(0, shown().size());
        assertEquals(View.VISIBLE, list().emptyView.getVisibility());
    }

    @Test
    public void sortingByDateOrFileFollowsAtOnceAndFlipsOnASecondTap() {
        openTab();
        // each tap flips its row's stored direction, the first one included
        sort(R.id.lin_file);
        // File order follows the file times, bob 1, carol 2 and alice 3 minutes past the base, so
        // the first tap lists the oldest file first.
        assertEquals(asList("bob", "carol", "alice"), shown());
        sort(R.id.lin_file);
        assertEquals(asList("alice", "carol", "bob"), shown());
        // Date order follows the save order, so the first tap lists the earliest saved post first
        // and the second tap the latest.
        sort(R.id.lin_date);
        assertEquals(asList("alice", "bob", "carol"), shown());
        sort(R.id.lin_date);
        assertEquals(asList("carol", "bob", "alice"), shown());
    }

    @Test
    public void selectionCountsTapsAndSharesEveryFileOfTheSelectedPosts() {
        openTab();
        menu(R.id.lin_Select);
        // Select from the options sheet starts at zero selected, while a long press starts at one.
        assertEquals("0 Selected", title());
        assertEquals(R.drawable.ic_share, icon(MainActivity.instaImage));
        assertEquals(R.drawable.ic_delete_back, icon(MainActivity.moreImage));
        assertEquals(View.VISIBLE, MainActivity.backButton.getVisibility());
        // Sharing with nothing selected only shows a toast.
        click(main.instaButton);
        assertEquals("Please select post", ShadowToast.getTextOfLatestToast());

        // row(0) is carol and row(2) is alice; carol is then unselected again.
        click(row(0));
        assertEquals("1 Selected", title());
        assertEquals(R.drawable.ic_select, icon(row(0).findViewById(R.id.selcte_img)));
        click(row(2));
        assertEquals("2 Selected", title());
        click(row(0));
        assertEquals("1 Selected", title());
        assertEquals(R.drawable.ic_unselect, icon(row(0).findViewById(R.id.selcte_img)));

        // Only alice is still selected, so both her files are sent in entry order, as URIs built
        // from the file_path prefix.
        click(main.instaButton);
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(asList(Uri.parse(filePath + "a1.jpg"), Uri.parse(filePath + "a2.jpg")),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // After sharing, the title returns to the app name and selection mode ends.
        assertEquals("Insta Saver", title());
        assertEquals(0, MainActivity.selectionMode);
    }

    @Test
    public void selectAllThenOneUnselectCountsAndSelectAllAgainSelectsNone() {
        openTab();
        menu(R.id.lin_Select);
        // In selection mode the layout button selects every row instead of switching the layout.
        click(main.progridButton);
        assertEquals("3 Selected", title());
        click(row(1));
        assertEquals("2 Selected", title());
        // Pressing it again unselects every row, even though the count was no longer 3.
        click(main.progridButton);
        assertEquals("0 Selected", title());
    }

    @Test
    public void deleteAsksThenDeletesTheSelectedRowsAndBackLeavesSelection() {
        openTab();
        menu(R.id.lin_Select);
        click(row(0));
        // In selection mode the more button asks to delete the selected rows.
        click(main.moreButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // btn_sub confirms: carol's row goes and selection mode ends.
        click(dialog.findViewById(R.id.btn_sub));
        assertEquals(asList("bob", "alice"), shown());
        assertEquals(0, MainActivity.selectionMode);

        menu(R.id.lin_Select);
        // backButton leaves selection mode and restores the title.
        click(MainActivity.backButton);
        assertEquals(0, MainActivity.selectionMode);
        assertEquals("Insta Saver", title());
        menu(R.id.lin_Select);
        // The system back press also leaves selection mode and hides the rows' selection controls.
        main.onBackPressed();
        settle();
        assertEquals(0, MainActivity.selectionMode);
        assertEquals(View.GONE, row(0).findViewById(R.id.select_more).getVisibility());
    }

    @Test
    public void rowTapOpensThePostFullScreenAndLongPressStartsSelection() {
        openTab();
        // row(2) is alice, whose id must arrive as pid.
        click(row(2));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(alice, open.getIntExtra("pid", 0));

        // performLongClick returns the listener's result, which is true when the press was
        // consumed.
        assertTrue(row(1).performLongClick());
        settle();
        assertEquals(1, MainActivity.selectionMode);
        assertEquals("1 Selected", title());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.select_more).getVisibility());
        assertEquals(R.drawable.ic_select, icon(row(1).findViewById(R.id.selcte_img)));
    }

    @Test
    public void optionsSheetRowsActOnThePost() {
        openTab();
        // alice has a caption, so the copy rows are shown.
        PostMoreOptionsSheet sheet = postSheet(2);
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.lin_copyAll).getVisibility());
        click(sheet.getDialog().findViewById(R.id.lin_copyAll));
        // Copy all puts the author name and the caption on separate lines.
        assertEquals("alice\nNice #cat #dog", clip());
        option(2, R.id.lin_copyHashTag);
        // Copy hashtag keeps only the hashtags from the caption.
        assertEquals("#cat #dog", clip());

        // View first sends the post URL to the Instagram app's package.
        option(2, R.id.lin_view);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.instagram.com/p/alice/", view.getDataString());
        assertEquals("com.instagram.android", view.getPackage());
        // A browser that handles https is registered and activity checks are turned on, so an
        // intent limited to the Instagram package can no longer resolve, and View falls back to an
        // intent with no package.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Open");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        shadowOf(app).checkActivities(true);
        option(2, R.id.lin_view);
        view = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.instagram.com/p/alice/", view.getDataString());
        assertEquals(null, view.getPackage());
        // Checks are turned off again, so the later intents need no registered activity.
        shadowOf(app).checkActivities(false);

        option(2, R.id.lin_share);
        Intent share = chosen();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing a picture post sends only its first file.
        assertEquals(Uri.parse(filePath + "a1.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        option(2, R.id.lin_repost);
        Intent repost = shadowOf(main).getNextStartedActivity();
        assertEquals(RepostActivity.class.getName(), repost.getComponent().getClassName());
        // Repost hands the PostItem to RepostActivity as JSON under titlemodel.
        assertEquals(alice, new Gson().fromJson(repost.getStringExtra("titlemodel"), app.model.PostItem.class).id);
        // For bob's video post, Repost instead offers the video file to the Instagram app through
        // a chooser.
        option(1, R.id.lin_repost);
        Intent video = chosen();
        assertEquals("com.instagram.android", video.getPackage());
        assertEquals("video/*", video.getType());
        assertEquals(Uri.parse(filePath + "b.mp4"), video.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void optionsShareOfAMixedCarouselStartingWithAPictureSendsThatPicture() throws IOException {
        save("dave", "", 3, 4, media("d.jpg", null, null), media("e.jpg", "e.mp4", "00:03"));
        // A new activity is built because the one from setUp loaded before dave was saved.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openTab();
        // dave is found by name, because his position depends on the current order.
        option(shown().indexOf("dave"), R.id.lin_share);
        Uri sent = chosen().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse(filePath + "d.jpg"), sent);
        // The file behind the sent URI must exist, so the URI names a saved file.
        assertTrue(new File(sent.getPath()).exists());
    }

    @Test
    public void optionsSheetHidesCopyRowsForAPostWithoutCaption() {
        openTab();
        // bob's empty caption opens the sheet with the copy rows hidden.
        Dialog sheet = postSheet(1).getDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.lin_copyAll).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.lin_copyHashTag).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lin_delete).getVisibility());
    }

    @Test
    public void optionsDeleteAsksThenRemovesThePostsFilesAndRow() {
        openTab();
        option(2, R.id.lin_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_sub));
        // Both of alice's files are deleted, and other posts' files stay.
        assertFalse(new File(folder, "a1.jpg").exists());
        assertFalse(new File(folder, "a2.jpg").exists());
        assertTrue(new File(folder, "c.jpg").exists());
        assertEquals(asList("carol", "bob"), shown());
        // The database matches the list: two posts are left.
        assertEquals(2, new app.database.PostDao(app).getAllPosts().size());
    }

    // --- seeding, as HomeFragment.populatePost and the download manager leave a post

    private static MediaEntry media(String image, String video, String duration) {
        // Stores an entry as saved posts do: title holds the picture file name, url the video file
        // name and thumbnail the duration text, and count is 2 when a video is present.
        MediaEntry entry = new MediaEntry();
        entry.title = image;
        entry.url = video;
        entry.thumbnail = duration;
        entry.count = video == null ? 1 : 2;
        return entry;
    }

    /**
     * Writes each named file with the PNG bytes and back-dates it, then inserts an author row and
     * a Post_table row whose url is the ResultPage JSON, and returns the new post id. type goes
     * into totalCount, and age sets the file time in minutes past a fixed base.
     */
    private int save(String author, String caption, int type, int age, MediaEntry... entries) throws IOException {
        for (MediaEntry entry : entries) {
            for (String name : new String[]{entry.title, entry.url}) {
                if (name != null) {
                    File file = new File(folder, name);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(PNG);
                    }
                    // Age 3 gives the base plus 180000 ms, so a larger age is a newer file.
                    assertTrue(file.setLastModified(1_600_000_000_000L + age * 60_000L));
                }
            }
        }
        ResultPage page = new ResultPage();
        page.items = asList(entries);
        page.totalCount = type;
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        ContentValues authorRow = new ContentValues();
        authorRow.put("author_name", author);
        authorRow.put("author_url", "https://www.instagram.com/" + author + "/");
        long authorId = db.insert("autho_table", null, authorRow);
        ContentValues post = new ContentValues();
        post.put("p_author_name", author);
        post.put("hastag", caption);
        post.put("url", new Gson().toJson(page));
        post.put("post_url", "https://www.instagram.com/p/" + author + "/");
        // The post row links to its author through the inserted author id.
        post.put("p_aid", (int) authorId);
        long id = db.insert("Post_table", null, post);
        db.close();
        return (int) id;
    }

    // --- driving the screen

    private void openTab() {
        // Tab 1 is the Download tab.
        main.tabLayout.getTabAt(1).select();
        settle();
    }

    private DownloadFragment list() {
        return main.downloadFragment.postsFragment;
    }

    private View row(int i) {
        // The child index equals the list position only while every row is on screen, which the
        // 1000dp-tall window in @Config allows.
        return list().recyclerView.getChildAt(i);
    }

    private List<String> shown() {
        RecyclerView rows = list().recyclerView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.autho_name));
        }
        return names;
    }

    /** Moves the clock on, so the 1 s click guards pass and pager scrolls and sheets settle. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void click(View view) {
        // Settling before and after the click lets the previous click's guard expire and runs the
        // work the click posts.
        settle();
        view.performClick();
        settle();
    }

    private void menu(int row) {
        // Opens MainActivity's more-options sheet and taps one of its rows.
        click(main.moreButton);
        click(main.moreOptionsSheet.getDialog().findViewById(row));
    }

    private void sort(int row) {
        menu(R.id.lin_Sorting);
        click(main.sortSheet.getDialog().findViewById(row));
    }

    private PostMoreOptionsSheet postSheet(int i) {
        click(row(i).findViewById(R.id.btn_more));
        // The fragment's one shared options sheet, now showing for that row.
        return list().optionsSheet;
    }

    private void option(int i, int row) {
        click(postSheet(i).getDialog().findViewById(row));
    }

    private Intent chosen() {
        // Every share goes through a chooser; the intent inside it is returned for checking.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private String clip() {
        return ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String title() {
        return MainActivity.titleText.getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int icon(View image) {
        // The resource id the drawable was created from, as Robolectric records it.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
