/*
 * Confirm action for a dialog shown over FullScreenActivity. The static helper on that activity
 * does the work for the post held here, and only then is the dialog closed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;

import app.model.PostItem;
import app.util.DebouncedClickListener;

/**
 * Deletes the current media of the given post through FullScreenActivity.deleteCurrentMedia, then
 * cancels the dialog.
 */
public class FullScreenSaveClick extends DebouncedClickListener {

    private final FullScreenActivity activity;
    private final PostItem post;
    private final Dialog dialog;

    public FullScreenSaveClick(FullScreenActivity activity, PostItem post, Dialog dialog) {
        this.activity = activity;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        // The helper runs first and the dialog is still open while it works; cancel afterwards
        // also fires any cancel listener on the dialog.
        FullScreenActivity.deleteCurrentMedia(activity, post);
        dialog.cancel();
    }
}
