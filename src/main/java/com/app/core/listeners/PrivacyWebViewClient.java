/*
 * WebViewClient for the privacy screen that overrides only onPageFinished; every other callback
 * keeps WebViewClient's default handling.
 */
package com.app.core.listeners;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.instagrampostdownloadapplication.Activity.PrivacyPolicyActivity;

/**
 * Hides the privacy screen's progress layout once a page has finished loading.
 */
public class PrivacyWebViewClient extends WebViewClient {

    private final PrivacyPolicyActivity activity;

    public PrivacyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This runs for every finished page, including later loads, and nothing here shows the
        // layout again.
        activity.progressLayout.setVisibility(View.GONE);
    }
}
