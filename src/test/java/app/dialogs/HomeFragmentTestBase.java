/*
 * Abstract Robolectric base for Home-tab tests. Before each test it starts an InstagramServer on a
 * fresh temporary "posts" folder, grants storage permissions, builds MainActivity and keeps its
 * homeFragment. After each test it stops the server. Subclasses drive the screen with load and
 * click, advance the main looper with idle or waitFor, and check results three ways: SQL rows, the
 * shadow DownloadManager's queued requests, and text found in the window's views.
 * completeDownloads does the platform's part of a download: it copies each queued URI to its
 * destination, marks it successful and broadcasts completion.
 */
package app.dialogs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.database.DatabaseHelper;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

import instagram.InstagramServer;

import java.io.File;
import java.io.InputStream;
import java.net.BindException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** Starts the Instagram stand-in and MainActivity on its Home tab, with storage permission. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeFragmentTestBase {
    static final String LINK = "https://www.instagram.com/p/";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Application app;
    File posts;
    InstagramServer server;
    MainActivity activity;
    HomeFragment home;

    @Before
    public void startHomeTab() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // TemporaryFolder makes a new folder for every test, so files served in one test never
        // reach the next.
        posts = tmp.newFolder("posts");
        // Other test runs on this machine may hold port 443 for a while.
        for (int i = 0; server == null; i++) {
            try {
                server = InstagramServer.start(posts);
            } catch (BindException e) {
                if (i == 120) throw e;
                Thread.sleep(1000);
            }
        }
        // Granted before the activity is built, so MainActivity already holds both permissions
        // when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main-looper work posted while the activity was created, including tasks delayed up
        // to 1.1 s.
        idle(1100);
        home = activity.homeFragment;
        // Fails setup at once if the Home tab's view was never created.
        assertNotNull(home.rootView);
    }

    @After
    public void stopServer() {
        // The server is still null when every start attempt failed, so there is nothing to stop.
        if (server != null) server.stop();
    }

    void idle(long ms) {
        // idleFor advances Robolectric's clock and runs the tasks that fall due in that span. No
        // real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks as a user would, past the listeners' one-second debounce. */
    void click(View view) {
        // Advancing 1.1 s first puts any earlier click more than a second in the past. The 10 ms
        // afterwards runs the work the click posted.
        idle(1100);
        view.performClick();
        idle(10);
    }

    void load(String link) {
        home.urlInput.setText(link);
        click(home.loadButton);
    }

    /** Lets background fetches and the main looper run until the condition holds (at most ~30 s). */
    boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 300 times. Each round sleeps 50 ms of real time so background threads can
        // progress, then advances the looper 50 ms so their posted results reach the UI. The final
        // 500 ms lets trailing UI work finish, and the condition is read once more so the caller
        // can assert on it.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        idle(500);
        return condition.getAsBoolean();
    }

    List<String[]> rows(String sql) {
        DatabaseHelper helper = new DatabaseHelper(app);
        List<String[]> rows = new ArrayList<>();
        // Reads every column with getString, so numbers come back as text. A fresh helper is
        // opened and closed on each call.
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                String[] row = new String[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) row[i] = c.getString(i);
                rows.add(row);
            }
        }
        helper.close();
        return rows;
    }

    /** The enqueued downloads, as "file name -> destination path". */
    List<String> requests() {
        List<String> list = new ArrayList<>();
        for (long id : requestIds()) {
            DownloadManager.Request r = downloads().getRequest(id);
            // Each entry reads as the URI's last path segment, then " -> ", then the destination
            // file path.
            list.add(shadowOf(r).getUri().getLastPathSegment() + " -> " + new File(shadowOf(r).getDestination().getPath()));
        }
        return list;
    }

    List<Long> requestIds() {
        List<Long> ids = new ArrayList<>();
        // Only ids 0 through 99 are probed. Any id with no request gives null and is skipped.
        for (long id = 0; id < 100; id++) {
            if (downloads().getRequest(id) != null) ids.add(id);
        }
        return ids;
    }

    ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Plays the platform: fetches each request from the stand-in, marks it done and says so. */
    void completeDownloads() throws Exception {
        for (long id : requestIds()) {
            DownloadManager.Request r = downloads().getRequest(id);
            File target = new File(shadowOf(r).getDestination().getPath());
            // The destination folder may not exist yet, so it is created before the copy.
            target.getParentFile().mkdirs();
            // The bytes are fetched over the network from the request's own URI, so they come from
            // whatever server that URI names.
            try (InputStream in = new URL(shadowOf(r).getUri().toString()).openStream()) {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // The status is set before the broadcast, so a receiver that queries the download sees
            // it as successful.
            shadowOf(r).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // The looper runs after each broadcast, so every completion is handled before the next
            // request is copied.
            idle(10);
        }
    }

    /** Whether a view in the activity's window shows this text (a snackbar, for one). */
    boolean shows(String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        // Matches the whole text exactly, not a substring. The search goes depth-first through
        // every ViewGroup child.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
