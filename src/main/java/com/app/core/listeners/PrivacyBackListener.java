/*
 * Click listener for the privacy screen's back control. A tap calls the activity's onBackPressed,
 * so the control does the same as a back press handled by that activity.
 */
package com.app.core.listeners;

import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.PrivacyPolicyActivity;

/**
 * Back control of the privacy policy screen. It uses the activity's own back handling.
 */
public class PrivacyBackListener implements View.OnClickListener {

    private final PrivacyPolicyActivity activity;

    public PrivacyBackListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
