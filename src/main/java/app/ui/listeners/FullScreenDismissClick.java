/*
 * Closes the given dialog from onSafeClick, the method DebouncedClickListener has subclasses
 * override instead of onClick.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;

import app.util.DebouncedClickListener;

public class FullScreenDismissClick extends DebouncedClickListener {

    private final FullScreenActivity activity;
    private final Dialog dialog;

    public FullScreenDismissClick(FullScreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        // cancel is used rather than dismiss, so any cancel listener registered on the dialog also
        // runs as it closes.
        dialog.cancel();
    }
}
