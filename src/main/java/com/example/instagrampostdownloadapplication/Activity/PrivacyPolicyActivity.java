package com.example.instagrampostdownloadapplication.Activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.app.core.listeners.PrivacyBackListener;
import com.app.core.listeners.PrivacyWebViewClient;
import app.util.AppUtils;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

/**
 * Shows the page at AppUtils.homeUrl in a WebView, with a back button and a progress layout.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    // UI Components
    public LinearLayout backButton;
    public WebView webView;
    public LinearLayout progressLayout;

    //app utility
    public AppUtils appLinks;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar
        if (Build.VERSION.SDK_INT >= 23) {
            // Same light status bar flag, valid only from API 23.
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        setContentView(R.layout.activity_privacy_policy);
        progressLayout = (LinearLayout) findViewById(R.id.lin_progress);
        backButton = (LinearLayout) findViewById(R.id.btn_back);
        webView = (WebView) findViewById(R.id.web_view);


        // Must exist before loadUrl below, which reads homeUrl from it.
        appLinks=new AppUtils();

        // Setup backButton Click Listener
        backButton.setOnClickListener(new PrivacyBackListener(this));

        // Bind Data to WebView
       webView.loadUrl(appLinks.homeUrl);


        // The client is set after loadUrl and receives this activity.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
    }
}
