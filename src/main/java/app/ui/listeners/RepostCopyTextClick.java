/*
 * Copies the hashtag text of the post shown in RepostActivity to the clipboard as plain text,
 * confirms with a toast and closes the dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.example.instagrampostdownloadapplication.Activity.RepostActivity;

import app.util.DebouncedClickListener;

public class RepostCopyTextClick extends DebouncedClickListener {

    private final RepostActivity activity;
    private final AlertDialog dialog;

    public RepostCopyTextClick(RepostActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View v) {
        String text = activity.postModel.hashtag;
        // The clipboard manager and the clip are stored on the activity, so each click replaces
        // the values kept there.
        activity.clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.clipData = ClipData.newPlainText("text", text);
        activity.clipboardManager.setPrimaryClip(activity.clipData);
        Toast.makeText(activity.getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
        // The dialog is closed only after the copy and the toast, so an exception before this
        // point leaves it open.
        dialog.dismiss();
    }
}
