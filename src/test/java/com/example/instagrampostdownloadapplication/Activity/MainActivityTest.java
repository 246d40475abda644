/*
 * Robolectric tests for MainActivity. Before each test, two static fields are reset and a fresh
 * activity is built; being static, those fields would otherwise carry values from one test to the
 * next. Tests select tabs, click toolbar buttons, tap rows of the MoreOptionsSheet and buttons in
 * the rating dialogs. They then read started intents, dialog state, snackbar text and drawable
 * resource ids through Robolectric shadows. click advances the system clock 1.1 s before each
 * press, and nextStarted skips the permission-request intents MainActivity starts on launch.
 */
package com.example.instagrampostdownloadapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.database.DatabaseHelper;
import app.dialogs.MoreOptionsSheet;

import com.google.android.material.tabs.TabLayout;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** MainActivity's tabs, toolbar buttons, more-options sheet, rating dialog, back and permission. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MainActivity.selectionMode = 0;
        MainActivity.settingsDialogShown = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void downloadTabIsHighlightedAndShowsGridButton() {
        TabLayout tabs = main.findViewById(R.id.home_tl);
        View gridButton = main.findViewById(R.id.btn_progrid);
        // On the Home tab the grid button is hidden. Selecting tab 1 shows it, gives tab 1 the
        // "_c" icon and black text, and switches tab 0 to "_b" with non-black text.
        assertEquals(View.GONE, gridButton.getVisibility());
        assertEquals(R.drawable.ic_home_c, tabIcon(tabs, 0));

        tabs.getTabAt(1).select();
        idle();
        assertEquals(View.VISIBLE, gridButton.getVisibility());
        assertEquals(R.drawable.ic_download_c, tabIcon(tabs, 1));
        assertEquals(R.drawable.ic_home_b, tabIcon(tabs, 0));
        assertEquals(Color.BLACK, tabText(tabs, 1).getCurrentTextColor());
        assertNotEquals(Color.BLACK, tabText(tabs, 0).getCurrentTextColor());

        tabs.getTabAt(0).select();
        idle();
        assertEquals(View.GONE, gridButton.getVisibility());
        assertEquals(Color.BLACK, tabText(tabs, 0).getCurrentTextColor());
    }

    @Test
    public void instagramButtonOpensStoreThenInstalledApp() throws Exception {
        click(R.id.btn_insta);
        // With no Instagram package installed, the button opens its Play Store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.instagram.android",
                nextStarted().getDataString());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.instagram.android";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        ComponentName launcher = new ComponentName(info.packageName, "com.instagram.android.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A package with a launcher activity gives the button something to start, and it then
        // starts that component directly.
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        click(R.id.btn_insta);
        assertEquals(launcher, nextStarted().getComponent());
    }

    @Test
    public void moreOptionsSheetRowsOpenTheirScreens() {
        MoreOptionsSheet sheet = openSheet();
        // With no saved posts, the Select and Sorting rows are hidden.
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.lin_Select).getVisibility());
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.lin_Sorting).getVisibility());
        tap(sheet, R.id.lin_how_to);
        Intent howTo = nextStarted();
        assertEquals(HowTODownloadActivity.class.getName(), howTo.getComponent().getClassName());
        HowTODownloadActivity howToActivity = Robolectric.buildActivity(HowTODownloadActivity.class, howTo).setup().get();
        // The clock moves 2 s before the back click, and that click finishes the how-to screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        howToActivity.findViewById(R.id.btn_back).performClick();
        assertTrue(howToActivity.isFinishing());

        tap(openSheet(), R.id.lin_More_Apps);
        assertEquals(MoreAppActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(openSheet(), R.id.lin_Privacy_Policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(openSheet(), R.id.lin_Share_App);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share chooser wraps an intent whose EXTRA_TEXT contains this phrase.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("best Insta downloader"));
        tap(openSheet(), R.id.lin_Rate_App);
        // The latest AlertDialog is identified as the rating dialog by its star5 view.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.star5) != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // A saved single-media post on the Download tab passes "type" 1: Select and Sorting show.
        savePost();
        ((TabLayout) main.findViewById(R.id.home_tl)).getTabAt(1).select();
        idle();
        sheet = openSheet();
        assertEquals(1, sheet.getArguments().getInt("type"));
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.lin_Select).getVisibility());
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.lin_Sorting).getVisibility());
    }

    @Test
    public void eachStarSetsStarsAndMessage() {
        AlertDialog rating = openRating();
        int[] stars = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        int[] filled = {R.drawable.ic_star_1, R.drawable.ic_star_2, R.drawable.ic_star_3, R.drawable.ic_star_4, R.drawable.ic_star_5};
        int[] messages = {R.string.hated_it, R.string.dislike_it, R.string.its_ok, R.string.liked_it, R.string.loved_it};
        // Stars are clicked from five down to one, so each click must also clear the higher stars.
        // After star3, stars 1 to 3 show ic_star_1 to ic_star_3 and stars 4 and 5 show plain
        // ic_star.
        for (int i = 4; i >= 0; i--) {
            rating.findViewById(stars[i]).performClick();
            TextView message = rating.findViewById(R.id.txt_rate_message);
            assertEquals(View.VISIBLE, message.getVisibility());
            assertEquals(app.getString(messages[i]), message.getText().toString());
            for (int j = 0; j < 5; j++) {
                ImageView star = rating.findViewById(stars[j]);
                // getCreatedFromResId returns the drawable's resource id, so each star is compared
                // by the resource it was loaded from.
                assertEquals(j <= i ? filled[j] : R.drawable.ic_star, shadowOf(star.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void fiveStarsOpenStorePromptWhoseButtonsOpenStoreOrClose() {
        AlertDialog rating = openRating();
        rating.findViewById(R.id.star5).performClick();
        rating.findViewById(R.id.btn_rate_now).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(rating, prompt);
        assertFalse(rating.isShowing());
        prompt.findViewById(R.id.btn_rate_now).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());

        rating = openRating();
        rating.findViewById(R.id.star5).performClick();
        rating.findViewById(R.id.btn_rate_now).performClick();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.findViewById(R.id.btn_later).performClick();
        assertFalse(prompt.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void fewerStarsThankTheUserInAnAlert() {
        AlertDialog rating = openRating();
        rating.findViewById(R.id.star3).performClick();
        // With three stars, the rating dialog closes and an androidx AlertDialog shows the thanks
        // message. Its positive button dismisses it.
        rating.findViewById(R.id.btn_rate_now).performClick();
        idle();
        assertFalse(rating.isShowing());
        androidx.appcompat.app.AlertDialog thanks = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        assertEquals(app.getString(R.string.thanks_for_rate), ((TextView) thanks.findViewById(android.R.id.message)).getText().toString());
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(thanks.isShowing());
    }

    @Test
    public void noStarShowsZeroStarSnackbar() {
        AlertDialog rating = openRating();
        // With no star chosen, the dialog stays open and the error snackbar appears inside the
        // dialog's own window.
        rating.findViewById(R.id.btn_rate_now).performClick();
        idle();
        assertTrue(rating.isShowing());
        assertEquals(app.getString(R.string.rate_app_zero_star_error), snackbarText(rating.getWindow().getDecorView()));
    }

    @Test
    public void backAsksAgainAndExitsOnSecondPressWithinTwoSeconds() {
        // The first press shows the press-again snackbar. After 2.1 s, a second press only shows
        // it again and does not finish. A third press 1.5 s later finishes the activity.
        main.onBackPressed();
        idle();
        assertEquals(app.getString(R.string.press_again), snackbarText(main.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void deniedStorageIsAskedAgainThenSettingsDialogOpensAppSettings() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // MainActivity requests storage permissions on start with request code 102.
        assertEquals(102, first.requestCode);
        // While the rationale flag is true, a denial asks again and shows no dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], true);
        main.onRequestPermissionsResult(102, permissions, denied);
        ShadowActivity.PermissionsRequest second = shadowOf(main).getLastRequestedPermission();
        assertNotSame(first, second);
        assertEquals(102, second.requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once the rationale flag is false, a denial opens the settings dialog. Its positive
        // button opens this package's application details settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], false);
        main.onRequestPermissionsResult(102, permissions, denied);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permissionstr), shadowOf(settings).getMessage().toString());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + main.getPackageName(), intent.getDataString());
    }

    @Test
    public void inAppReviewIsRequestedAtStart() {
        boolean bound = false;
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            // Passes if any started service carries the in-app review bind action.
            bound |= "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE".equals(intent.getAction());
        }
        assertTrue(bound);
    }

    /** The next activity started, past the system's permission requests. */
    private Intent nextStarted() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Drains every permission-request intent, so callers see the next real start or null.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    private void click(int id) {
        // The clock moves past one second before each click, so debounced listeners accept it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        main.findViewById(id).performClick();
        idle();
    }

    private MoreOptionsSheet openSheet() {
        click(R.id.btn_more);
        // The click sets this field on the activity.
        return main.moreOptionsSheet;
    }

    private void tap(MoreOptionsSheet sheet, int row) {
        sheet.getDialog().findViewById(row).performClick();
        idle();
    }

    private AlertDialog openRating() {
        tap(openSheet(), R.id.lin_Rate_App);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void savePost() {
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        ContentValues post = new ContentValues();
        post.put("p_author_name", "alice");
        post.put("hastag", "#a");
        // A single-image ResultPage JSON, the same shape FullScreenActivityTest writes through
        // Gson.
        post.put("url", "{\"items\":[{\"title\":\"a.jpg\",\"count\":1}],\"totalCount\":1}");
        post.put("post_url", "https://www.instagram.com/p/abc/");
        db.insert("Post_table", null, post);
        db.close();
    }

    private static int tabIcon(TabLayout tabs, int i) {
        ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabImageView);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static TextView tabText(TabLayout tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.tabTextView);
    }

    private static String snackbarText(View root) {
        // Searches only under the given root, so passing a dialog's decor view finds a snackbar
        // shown inside that dialog.
        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
