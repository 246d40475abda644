/*
 * Click listener built with a FullScreenActivity whose onClick is empty, so a view given this
 * listener reacts to taps with no effect of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;

public class FullScreenClickListener implements View.OnClickListener {

    private final FullScreenActivity activity;

    public FullScreenClickListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // no action on click
    }
}
