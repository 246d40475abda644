/*
 * Robolectric tests for how the home screen handles private posts and stories: the login prompt
 * dialog, the LoginActivity web sign-in, and saving once a session exists. Each test seeds post
 * data through PostFolders and, where needed, marks the app as logged in with loggedIn. It then
 * drives the fragment through inherited helpers such as load, click and waitFor, and checks
 * dialogs, toasts, stored preferences and Post_table rows. PostFolders.session and loggedIn work
 * as a pair: a matching session id lets the private post save, while a different one brings the
 * Switch Account prompt.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.CookieManager;
import android.widget.TextView;

import app.util.AppHelpers;

import com.example.instagrampostdownloadapplication.Activity.LoginActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import instagram.PostFolders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: private posts and stories, the login prompt and LoginActivity. */
public class HomeFragmentLoginTest extends HomeFragmentTestBase {

    /** What LoginActivity stores after a sign-in with this session. */
    void loggedIn(String sessionId) {
        // Cookies, user_id and session_id agree with each other: ds_user_id equals user_id, and
        // the sessionid cookie carries the same id, which is the shape the second test checks
        // after a sign-in.
        AppHelpers.putString(app, "Cookies", "csrftoken=tok; ds_user_id=500; sessionid=" + sessionId);
        AppHelpers.putString(app, "user_id", "500");
        AppHelpers.putString(app, "session_id", sessionId);
        AppHelpers.putBoolean(app, "IsInstaLogin", true);
    }

    /**
     * Waits for the newest dialog that contains the txt_Log_msg view, so a progress dialog or any
     * other dialog shown meanwhile is not taken for the login prompt; the assertion fails the test
     * if none appears before waitFor gives up.
     */
    Dialog prompt() throws InterruptedException {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_Log_msg) != null));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads a TextView's text inside the dialog; an id the dialog lacks gives a null view and a
     * NullPointerException rather than an empty string.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void promptAsksToLoginThenToSwitchAccountAfterAFailedSession() throws Exception {
        // No login is stored yet, so loading the private post must show the Login variant of the
        // prompt with the owner's user name and full name.
        PostFolders.post(posts, "PRIV", "42", "secret", "Secret Person", "hidden", true, "a.jpg");
        PostFolders.session(posts, "current");
        load(LINK + "PRIV/");
        Dialog first = prompt();
        assertEquals("Login", text(first, R.id.txt_login));
        assertEquals("This is a private account, you need to log in to your account to download", text(first, R.id.txt_Log_msg));
        assertEquals("secret", text(first, R.id.txt_username));
        assertEquals("Secret Person", text(first, R.id.txt_fullname));
        first.dismiss();

        // Stores a session id that differs from the one given to PostFolders.session, so the
        // reload must offer Switch Account instead of Login.
        loggedIn("expired");
        click(home.loadButton);
        // The dismissed first dialog stays the latest one until a new prompt appears, so this wait
        // keeps prompt() from returning it again.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != first));
        Dialog second = prompt();
        assertEquals("Switch Account", text(second, R.id.txt_login));
        assertEquals("The current account cannot access the post. Please use the correct account to download.",
                text(second, R.id.txt_Log_msg));
        // Neither attempt may save a post.
        assertEquals(0, rows("SELECT _id FROM Post_table").size());
    }

    @Test
    public void loginActivityStoresTheSessionAndReturnsOk() throws Exception {
        PostFolders.post(posts, "PRIV", "42", "secret", null, "hidden", true, "a.jpg");
        load(LINK + "PRIV/");
        Dialog dialog = prompt();
        // The current NetworkInfo is kept so it can be restored after being offline is simulated
        // by setting it to null.
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        click(dialog.findViewById(R.id.btn_login));
        // While offline, the login button only shows a toast: the dialog stays open and no
        // activity is started for a result.
        assertEquals("Please check inter net.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(network).setActiveNetworkInfo(online);
        click(dialog.findViewById(R.id.btn_login));
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only the low 16 bits are compared, because a request started from a fragment may carry
        // extra bits in the code the activity records.
        assertEquals(100, started.requestCode & 0xffff);

        // LoginActivity is built from the very intent the fragment started, and must then open the
        // sign-in page in its WebView.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        assertEquals("https://www.instagram.com/accounts/login/", shadowOf(login.binding.webView).getLastLoadedUrl());
        CookieManager cookies = CookieManager.getInstance();
        // The cookies are set by hand and onPageFinished is called directly, which acts as the
        // user finishing sign-in in the page.
        cookies.setCookie("https://www.instagram.com", "csrftoken=tok");
        cookies.setCookie("https://www.instagram.com", "ds_user_id=500");
        cookies.setCookie("https://www.instagram.com", "sessionid=500%3Aabc");
        shadowOf(login.binding.webView).getWebViewClient().onPageFinished(login.binding.webView, "https://www.instagram.com/");

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("login", shadowOf(login).getResultIntent().getStringExtra("key"));
        // The whole cookie string is stored; user_id comes from the ds_user_id cookie and
        // session_id from the sessionid cookie, kept exactly as the cookie holds it.
        assertEquals(cookies.getCookie("https://www.instagram.com/"), AppHelpers.getString(app, "Cookies", ""));
        assertEquals("500", AppHelpers.getString(app, "user_id", ""));
        assertEquals("500%3Aabc", AppHelpers.getString(app, "session_id", ""));
        assertTrue(AppHelpers.getBoolean(app, "IsInstaLogin"));
    }

    @Test
    public void loggedInPrivatePostIsSavedAfterLogin() throws Exception {
        PostFolders.post(posts, "PRIV", "42", "secret", "Secret Person", "only friends", true, "a.jpg", "b.jpg");
        PostFolders.session(posts, "s1");
        loggedIn("s1");
        // onActivityResult reloads from the clipboard. The first call finds a URI clip with no
        // link text, so nothing loads, and idle lets any work it started settle before the real
        // link is placed.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newRawUri("picture", Uri.parse("content://media/1")));
        home.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("key", "login"));
        idle(400);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", LINK + "PRIV/"));
        home.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("key", "login"));

        // Exactly one row shows that only the second result loaded the post; its two images give
        // two download requests.
        assertTrue(waitFor(() -> rows("SELECT _id FROM Post_table").size() == 1));
        String[] post = rows("SELECT p_author_name, hastag, post_url FROM Post_table").get(0);
        assertEquals("secret", post[0]);
        assertEquals("only friends", post[1]);
        assertEquals(LINK + "PRIV/", post[2]);
        assertEquals(2, requests().size());
    }

    @Test
    public void storyIsSavedAndAnEmptyStoryIsExpired() throws Exception {
        // traveler has an image and a video, which gives three requests because the video also
        // adds a .png file; quiet has no media at all.
        PostFolders.story(posts, "traveler", "77", "Tra Veler", "s1.jpg", "s2.mp4");
        PostFolders.story(posts, "quiet", "78", null);
        PostFolders.session(posts, "s1");
        loggedIn("s1");
        load("https://www.instagram.com/stories/traveler/");
        assertTrue(waitFor(() -> rows("SELECT _id FROM Post_table").size() == 1));
        String[] post = rows("SELECT p_author_name, hastag FROM Post_table").get(0);
        assertEquals("traveler", post[0]);
        // A story has no caption, so hastag is saved as an empty string.
        assertEquals("", post[1]);
        assertEquals(3, requests().size());

        load("https://www.instagram.com/stories/quiet/");
        // A story with no media is reported as expired, the input is cleared and no further row is
        // added.
        assertTrue(waitFor(() -> shows("The Story is expired")));
        assertEquals("", home.urlInput.getText().toString());
        assertEquals(1, rows("SELECT _id FROM Post_table").size());
    }
}
