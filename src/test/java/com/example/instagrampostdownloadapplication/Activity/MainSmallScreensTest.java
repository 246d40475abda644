/*
 * Exercises three small screens, each built with Robolectric and checked through its views. The
 * splash test removes the active network, checks that back neither finishes the splash nor starts
 * anything, then advances the main looper clock by one second and expects MainActivity to have
 * been launched. The more-apps test writes a one-app "more_apps" entry into a properties file
 * named by remote.config.file, as MainRemoteConfigTest does, and lays out the list by hand so its
 * row exists. The privacy test calls the WebView client's onPageFinished itself, because
 * Robolectric's WebView loads nothing.
 */
package com.example.instagrampostdownloadapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.example.instagrampostdownloadapplication.Utile.MyApplication;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Properties;

/** The splash screen offline, the more-apps list and the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class MainSmallScreensTest {

    /**
     * Gives each test its own directory for the console file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // The config path is a JVM-wide property, so it is cleared after every test.
        System.clearProperty("remote.config.file");
    }

    @Test
    public void splashShowsVersionIgnoresBackAndOfflineOpensMainAfterOneSecond() {
        // Confirms Robolectric created the manifest's application class, so its set-up ran before
        // any activity here.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, ConnectivityManager reports the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Version 1.1.2", ((TextView) splash.findViewById(R.id.txt_version)).getText().toString());
        // Back on the splash must neither finish it nor start anything; both are checked before
        // the clock moves.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moving the clock forward exactly 1000 ms runs the delayed launch; before this, no
        // started activity is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void moreAppsListsRemoteConfigAppsAndOpensTheirStorePage() throws Exception {
        File console = folder.newFile("console.properties");
        Properties properties = new Properties();
        properties.setProperty("more_apps", "{\"apps\":[{\"name\":\"Photo Editor\",\"package\":\"com.example.editor\",\"icon\":\"\"}]}");
        try (FileOutputStream out = new FileOutputStream(console)) {
            properties.store(out, null);
        }
        System.setProperty("remote.config.file", console.getPath());
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // Lets the posted loading work finish, after which the progress view is expected to be
        // gone.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.lin_progress).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_moreapp);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView has no child views until measured and laid out; a 480 by 800 exact size
        // leaves room for the single row, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("Photo Editor", ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString());
        row.performClick();
        // Clicking the row opens a store link built from the entry's "package" field.
        assertEquals("market://details?id=com.example.editor", shadowOf(activity).getNextStartedActivity().getDataString());

        // The back button is expected to finish the activity.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsHomeUrlAndHidesProgressWhenFinished() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // Reads homeUrl from a new AppUtils, the same value the activity is expected to load.
        String url = new AppUtils().homeUrl;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_progress).getVisibility());
        // Robolectric never calls the client on its own; this call is what hides the progress
        // view.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, activity.findViewById(R.id.lin_progress).getVisibility());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
