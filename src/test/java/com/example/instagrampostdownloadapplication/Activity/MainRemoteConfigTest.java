/*
 * Checks MainActivity's start-up dialogs, which are driven by a properties file named in the
 * remote.config.file system property. startWith writes one key=value into a fresh file, points the
 * property at it, starts the activity through Robolectric and returns the last AlertDialog still
 * showing. Each test asserts on that dialog's title, message and buttons, then clicks a button and
 * idles the main looper before checking the result. nextStarted skips permission requests so the
 * assertion sees the activity the click opened. The property is process-wide, so tearDown clears
 * it after every test.
 */
package com.example.instagrampostdownloadapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * MainActivity's update and transfer dialogs, driven by the remote config stand-in's "console"
 * file (system property remote.config.file).
 */
@RunWith(RobolectricTestRunner.class)
public class MainRemoteConfigTest {

    /**
     * A fresh directory per test means newFile("console.properties") never meets a file left by an
     * earlier test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Assigned by startWith; nextStarted and the isFinishing checks read it, so startWith must run
     * first in each test.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        // Without this, a later test in the same JVM could still read this test's config file.
        System.clearProperty("remote.config.file");
    }

    @Test
    public void typeOneAboveFifteenOffersUpdateOrCancelAndUpdateOpensStore() throws Exception {
        // Version code 16 with type 1 is expected to produce a dialog with Update and Cancel
        // buttons.
        AlertDialog dialog = startWith("update_1", update("16", "1"));
        assertEquals("New version", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Please update", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the paused main looper, so neither the dismissal nor the
        // started activity is visible until it is idled.
        idle();
        assertFalse(dialog.isShowing());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void typeTwoOffersUpdateOrExitAndExitClosesTheApp() throws Exception {
        // Same version code with type 2, where the negative button reads Exit instead of Cancel.
        AlertDialog dialog = startWith("update_1", update("16", "2"));
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void versionFifteenShowsNoDialog() throws Exception {
        // Version code 15 is expected to show nothing, and startWith returns null when no
        // AlertDialog is showing.
        assertNull(startWith("update_1", update("15", "1")));
    }

    @Test
    public void malformedValueShowsNoDialog() throws Exception {
        // The JSON is cut off mid-object; the activity must neither show a dialog nor finish on
        // the parse failure.
        assertNull(startWith("update_1", "{\"update\":[{\"version_code\":\"16\""));
        assertFalse(main.isFinishing());
    }

    @Test
    public void eachEnabledTransferShowsInstallThatOpensItsOwnLink() throws Exception {
        startWith("transfer_1", "{\"transfer\":[{\"enable\":\"1\",\"transfer_title\":\"We moved\","
                + "\"transfer_text\":\"Get the new app\",\"link\":\"https://example.org/new-app\"},"
                + "{\"enable\":\"1\",\"transfer_title\":\"Also\",\"transfer_text\":\"Other\",\"link\":\"https://example.org/other\"}]}");
        // Two enabled entries are configured; the test reads the first shown dialog and expects it
        // to belong to the first entry, so show order matters.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals("Get the new app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/new-app", intent.getDataString());
    }

    /**
     * Builds a one-element "update" array in which the version code and type are both quoted
     * strings.
     */
    private static String update(String versionCode, String type) {
        return "{\"update\":[{\"version_code\":\"" + versionCode + "\",\"update_type\":\"" + type
                + "\",\"update_title\":\"New version\",\"update_text\":\"Please update\"}]}";
    }

    /** Starts MainActivity with the console holding key=value; returns the alert it shows, if any. */
    private AlertDialog startWith(String key, String value) throws Exception {
        // newFile throws if the file already exists, so startWith can run only once per test.
        File console = folder.newFile("console.properties");
        Properties properties = new Properties();
        properties.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(console)) {
            // store escapes characters the properties format reserves, such as ':' in the JSON, so
            // the value reads back unchanged.
            properties.store(out, null);
        }
        // Set before the activity is built, because the dialogs are expected right after setup.
        System.setProperty("remote.config.file", console.getPath());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        AlertDialog shown = null;
        // Dismissed dialogs and non-AlertDialog dialogs are skipped; if several are showing, the
        // last one wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                shown = (AlertDialog) dialog;
            }
        }
        return shown;
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Permission-request intents can be recorded ahead of the real launch; they are skipped
        // until another intent, or null, appears.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    private static void idle() {
        // Runs every task already due on the main looper without advancing the clock, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
