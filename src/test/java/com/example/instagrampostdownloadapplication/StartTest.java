/*
 * Drives the app's launch in one ordered sequence. SplashActivity is built from the launcher
 * intent, and the main looper is run forward so its delayed start fires. The recorded intent is
 * then checked and used to build MainActivity, whose tabs are asserted before its decor view is
 * drawn to a PNG. No activity starts another by itself here: each step builds the next from what
 * the previous one left.
 */
package com.example.instagrampostdownloadapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.example.instagrampostdownloadapplication.Activity.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as the launcher makes it: SplashActivity, then MainActivity with its two tabs.
 * README's start command runs this test; it prints the screen reached and writes
 * target/start-screen.png (a real picture with -DgraphicsMode=NATIVE).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivityWithHomeAndDownloadTabs() throws Exception {
        // Uses the intent the launcher would send, so SplashActivity sees the same action and
        // categories as on a device.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs tasks due within six seconds of looper time. A start delayed by 3000 ms fires, but
        // one delayed by 7000 ms would leave the next intent null and fail just below with a
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);

        // Robolectric only records the started intent, so MainActivity is built from it by hand
        // and receives whatever extras the splash put in.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work posted during setup before the tabs are read.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = main.findViewById(R.id.home_tl);
        assertEquals(2, tabs.getTabCount());
        // Reads each label from the tab's custom view, so a tab without one, or without
        // tabTextView, fails with a NullPointerException.
        String first = ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabTextView)).getText().toString();
        String second = ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabTextView)).getText().toString();
        assertEquals("Home", first);
        assertEquals("Download", second);

        View root = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // Resolved against the working directory; the target folder must already exist, or
        // FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + main.getClass().getSimpleName() + " with tabs " + first + ", " + second
                + "; screen written to " + png.getAbsolutePath());
    }
}
