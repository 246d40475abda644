/*
 * Logs the user in through a WebView on the Instagram login page and collects the cookies that
 * result. onCreate inflates activity_login, wraps it in WebViewBindingImpl, enables JavaScript and
 * loads the page. LoginWebViewClient looks at the cookies after each finished page. Once sessionid
 * appears, it saves the cookie string, ds_user_id and sessionid to preferences, sets IsInstaLogin
 * and finishes with RESULT_OK and a "key" extra of "login". cookieValue parses that cookie string
 * for both.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebViewBindingImpl;
import app.util.AppHelpers;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

/**
 * Shows Instagram's login page. When a page finishes with a session cookie, the cookies the fetch
 * code reads are stored and RESULT_OK is returned to the caller (request 100).
 */
public class LoginActivity extends AppCompatActivity {
    public WebViewBindingImpl binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the same root can be set as the content and handed to the
        // binding.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null);
        setContentView(root);
        binding = new WebViewBindingImpl(null, root);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new LoginWebViewClient());
        // A swipe reloads the page.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.webView.reload();
            }
        });
        binding.webView.loadUrl("https://www.instagram.com/accounts/login/");
    }

    public class LoginWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The pull-to-refresh spinner is stopped whichever page finished, including one
            // reloaded by a swipe.
            binding.swipeRefreshLayout.setRefreshing(false);
            // CookieManager gives the page's cookies as one "name=value; name=value" string, or
            // null when there are none; cookieValue treats null as having no cookies.
            String cookies = CookieManager.getInstance().getCookie(url);
            String sessionId = cookieValue(cookies, "sessionid");
            // Pages before sign-in carry no session cookie and are left as they are.
            if (!sessionId.equals("")) {
                AppHelpers.putString(LoginActivity.this, "Cookies", cookies);
                // A missing ds_user_id is saved as the empty string.
                AppHelpers.putString(LoginActivity.this, "user_id", cookieValue(cookies, "ds_user_id"));
                AppHelpers.putString(LoginActivity.this, "session_id", sessionId);
                AppHelpers.putBoolean(LoginActivity.this, "IsInstaLogin", true);
                Intent intent = new Intent();
                intent.putExtra("key", "login");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * For example, "a=1; sessionid=XYZ; b=2" gives "XYZ" for "sessionid"; a missing name gives "".
     */
    public static String cookieValue(String cookies, String name) {
        if (cookies != null) {
            // Each part is split at its first '=' only, so a value holding '=' stays whole:
            // "t=a=b" gives "a=b" for "t". Parts with no '=' are skipped, and names must match
            // exactly after leading spaces are trimmed.
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return "";
    }
}
