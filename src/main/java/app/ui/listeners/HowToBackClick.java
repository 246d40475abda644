/*
 * Back button handler for HowTODownloadActivity. It calls onBackPressed, so a tap behaves the same
 * as the system back key, including any override of that method in the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.HowTODownloadActivity;

import app.util.DebouncedClickListener;

public class HowToBackClick extends DebouncedClickListener {

    private final HowTODownloadActivity activity;

    public HowToBackClick(HowTODownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.onBackPressed();
    }
}
