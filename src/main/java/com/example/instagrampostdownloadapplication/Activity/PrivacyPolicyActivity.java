/*
 * Shows a web page inside the app. onCreate inflates the layout, finds the progress layout, back
 * button and WebView, wires the back button to PrivacyBackListener and loads the URL held in
 * AppUtils.homeUrl. A PrivacyWebViewClient built with this activity then handles the page.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.app.core.listeners.PrivacyBackListener;
import com.app.core.listeners.PrivacyWebViewClient;
import app.util.AppUtils;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    // UI Components
    public LinearLayout backButton;
    public WebView webView;
    public LinearLayout progressLayout;

    //app utility
    public AppUtils appLinks;

    static {
        // Runs once at class load so vector drawables from resources can be used by AppCompat
        // views in this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_privacy_policy);
        progressLayout = findViewById(R.id.lin_progress);
        backButton = findViewById(R.id.btn_back);
        webView = findViewById(R.id.web_view);


        appLinks=new AppUtils();

        // Setup backButton Click Listener
        backButton.setOnClickListener(new PrivacyBackListener(this));

        // Bind Data to WebView
       webView.loadUrl(appLinks.homeUrl);


        // Set in the same main-thread pass as loadUrl, so the client is already in place when page
        // callbacks arrive.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
    }
}
