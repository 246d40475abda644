/*
 * Robolectric tests for saving a post from a typed or pasted link on the home fragment. Tests seed
 * post data with PostFolders.post and enter a link through load or the input field. They then
 * check the author and Post_table rows, the JSON file list stored in the post's url column, the
 * download requests, and the visible post card and author list. They also check follow-up actions
 * such as opening FullScreenActivity. Other tests cover refused input (empty, wrong host, storage
 * permission denied), reuse of an author across name case, and the paste button's instruction
 * dialog when the clipboard holds no link.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AuthorAdapter;
import app.model.ResultPage;
import app.util.AppHelpers;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;
import com.google.gson.Gson;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import instagram.PostFolders;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: saving a post from its link on the Home tab, against the Instagram stand-in. */
public class HomeFragmentSaveTest extends HomeFragmentTestBase {

    @Test
    @Config(qualifiers = "h900dp") // room for the author strip below the post card
    public void carouselIsSavedShownAndDownloaded() throws Exception {
        // One image and one video: the video's entry gets a .png title with the .mp4 as its url,
        // so two media yield totalCount 3 and three download requests.
        PostFolders.post(posts, "CAR1", "11", "natgeo", "Nat Geo", "Sea #blue", false, "sea.jpg", "wave.mp4");
        home.urlInput.setText(LINK + "CAR1/");
        // The load button turns on for a post link; as the paste test shows, it stays off for a
        // link on another host.
        assertTrue(home.loadButton.isEnabled());
        click(home.loadButton);
        assertTrue(waitFor(() -> rows("SELECT _id FROM Post_table").size() == 1));

        String[] author = rows("SELECT _aid, author_name, author_url, author_image FROM autho_table").get(0);
        // subList(1, 4) skips the generated _aid, which is compared instead with the post's p_aid
        // below.
        assertEquals(Arrays.asList("natgeo", "https://www.instagram.com/natgeo/",
                "https://www.instagram.com/media/CAR1/profile_natgeo.png"), Arrays.asList(author).subList(1, 4));
        String[] post = rows("SELECT p_author_name, hastag, post_url, p_aid, url, _id FROM Post_table").get(0);
        assertEquals(Arrays.asList("natgeo", "Sea #blue", LINK + "CAR1/", author[0]), Arrays.asList(post).subList(0, 4));
        // The url column holds a ResultPage as JSON; count follows item position, 1 for sea.jpg
        // and 2 for the video, while totalCount 3 also counts the video's .png.
        ResultPage files = new Gson().fromJson(post[4], ResultPage.class);
        assertEquals(3, files.totalCount);
        assertEquals("sea.jpg", files.items.get(0).title);
        assertEquals(1, files.items.get(0).count);
        assertEquals("wave.png", files.items.get(1).title);
        assertEquals("wave.mp4", files.items.get(1).url);
        assertEquals(2, files.items.get(1).count);

        assertEquals(View.VISIBLE, home.postCard.getVisibility());
        assertEquals("natgeo", home.authorName.getText().toString());
        assertEquals("Sea #blue", home.hashtagText.getText().toString());
        assertEquals("Download Success", ShadowToast.getTextOfLatestToast());
        assertEquals(1, home.authorAdapter.getItemCount());
        // The author list is a four-column grid; the wait lets the row image change away from the
        // ic_insta drawable, which can happen after the row is shown.
        assertEquals(4, ((GridLayoutManager) home.authorList.getLayoutManager()).getSpanCount());
        AuthorAdapter.AuthorViewHolder row = (AuthorAdapter.AuthorViewHolder) home.authorList.findViewHolderForAdapterPosition(0);
        assertEquals("natgeo", row.authorName.getText().toString());
        assertTrue(waitFor(() -> shadowOf(row.authorImage.getDrawable()).getCreatedFromResId() != R.drawable.ic_insta));
        assertEquals(View.VISIBLE, home.authorLayout.getVisibility());
        // After a save the input is cleared and the load button is disabled again.
        assertEquals("", home.urlInput.getText().toString());
        assertFalse(home.loadButton.isEnabled());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Insta downloader");
        // Each request is logged as the name, an arrow and the target path, and every file goes
        // into the Insta downloader folder under public Pictures.
        List<String> requests = requests();
        assertEquals(3, requests.size());
        for (String name : new String[] {"sea.jpg", "wave.mp4", "wave.png"}) {
            assertTrue(requests.toString(), requests.contains(name + " -> " + new File(folder, name).getPath()));
        }

        // file_path stays empty until the downloads complete, and then holds the folder URI with a
        // trailing slash.
        assertEquals("", AppHelpers.getString(app, "file_path", ""));
        completeDownloads();
        assertTrue(new File(folder, "wave.mp4").length() > 0);
        assertEquals(Uri.fromFile(folder) + "/", AppHelpers.getString(app, "file_path", ""));

        shadowOf(activity).clearNextStartedActivities();
        click(home.postCard);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the card opens FullScreenActivity with pid equal to the saved post's _id.
        assertEquals(Integer.parseInt(post[5]), opened.getIntExtra("pid", -1));
    }

    @Test
    public void emptyFieldWrongLinkAndMissingPermissionAreRefused() throws Exception {
        PostFolders.post(posts, "P1", "11", "natgeo", null, "x", false, "a.jpg");
        // With storage permission denied, load only requests it with code 102 and never opens the
        // progress dialog.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        load(LINK + "P1/");
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(home.progressDialog);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        load("");
        assertEquals("Field can't be empty !!", ShadowToast.getTextOfLatestToast());
        // A link on another host is refused with its own toast, and neither refused input starts
        // loading or saves a row.
        load("https://example.com/p/P1/");
        assertEquals("Please Check the url !!", ShadowToast.getTextOfLatestToast());
        assertNull(home.progressDialog);
        assertEquals(0, rows("SELECT _id FROM Post_table").size());
    }

    @Test
    public void authorIsReusedByNameInAnyCaseAndNoCaptionIsSavedEmpty() throws Exception {
        PostFolders.post(posts, "IMG1", "11", "natgeo", null, "First", false, "a.jpg");
        // Same author name in a different case, with no caption: the author row must be reused and
        // the caption saved as an empty string.
        PostFolders.post(posts, "VID1", "11", "NatGeo", null, null, false, "b.mp4");
        load(LINK + "IMG1/");
        assertTrue(waitFor(() -> rows("SELECT _id FROM Post_table").size() == 1));
        load(LINK + "VID1/");
        assertTrue(waitFor(() -> rows("SELECT _id FROM Post_table").size() == 2));

        assertEquals(1, rows("SELECT _aid FROM autho_table").size());
        List<String[]> saved = rows("SELECT p_author_name, hastag, p_aid FROM Post_table ORDER BY _id");
        assertEquals(saved.get(0)[2], saved.get(1)[2]);
        // The post keeps its own spelling of the name even though it points to the author row
        // created for natgeo.
        assertEquals("NatGeo", saved.get(1)[0]);
        assertEquals("", saved.get(1)[1]);
    }

    @Test
    public void typingPasteInstructionDialogAndClear() throws Exception {
        home.urlInput.setText("https://example.com/p/X/");
        assertFalse(home.loadButton.isEnabled());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", LINK + "Y/"));
        click(home.pasteButton);
        // idle lets the pasted text reach the input before it is read.
        idle(300);
        assertEquals(LINK + "Y/", home.urlInput.getText().toString());
        assertTrue(home.loadButton.isEnabled());
        click(home.clearButton);
        assertEquals("", home.urlInput.getText().toString());
        assertFalse(home.loadButton.isEnabled());
        home.urlInput.setText(LINK + "X/");
        assertTrue(home.loadButton.isEnabled());

        // Plain text that is not a link makes the paste button open the instruction dialog instead
        // of filling the input.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hello"));
        shadowOf(activity).clearNextStartedActivities();
        String[] opened = new String[2];
        // Three rounds. First, with the app not installed, confirm opens its store page. Second,
        // after i == 1 registers a launcher activity for the app package, confirm launches that
        // app. Last, cancel starts nothing.
        for (int i = 0; i < 3; i++) {
            if (i == 1) {
                ComponentName insta = new ComponentName("com.instagram.android", "com.instagram.android.Main");
                IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
                launcher.addCategory(Intent.CATEGORY_LAUNCHER);
                shadowOf(app.getPackageManager()).addActivityIfNotPresent(insta);
                shadowOf(app.getPackageManager()).addIntentFilterForActivity(insta, launcher);
            }
            click(home.pasteButton);
            idle(300);
            Dialog dialog = home.instructionDialog;
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(i < 2 ? R.id.btn_sub : R.id.btn_can));
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Round 0 records the started intent's data string and round 1 its target package;
            // both are checked after the loop.
            if (i < 2) opened[i] = i == 0 ? next.getDataString() : next.getComponent().getPackageName();
            else assertNull(next);
        }
        assertEquals("https://play.google.com/store/apps/details?id=com.instagram.android", opened[0]);
        assertEquals("com.instagram.android", opened[1]);
    }
}
