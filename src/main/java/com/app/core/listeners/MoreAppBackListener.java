/*
 * Click listener for the more-apps back control. A tap calls the activity's onBackPressed, so the
 * control does the same as a back press handled by that activity.
 */
package com.app.core.listeners;

import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.MoreAppActivity;

/**
 * Back control of the more-apps screen. It uses the activity's own back handling.
 */
public class MoreAppBackListener implements View.OnClickListener {

    private final MoreAppActivity activity;

    public MoreAppBackListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
