/*
 * After a 300 ms delay, hides the keyboard and reads the first clipboard item into the fragment's
 * URL input, but only when no shared link is pending. Text that starts with either of two fixed
 * web prefixes fills the input and enables the load button. Anything else, including an empty
 * clipboard, opens the fragment's instruction dialog.
 */
package app.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.util.DebouncedClickListener;

public class PasteClickListener extends DebouncedClickListener {
    public final HomeFragment fragment;

    public PasteClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View view) {
        // Handler() binds to the current thread's looper, so the delayed code runs on the thread
        // that handled the click.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                fragment.hideKeyboard();
                fragment.clipboard =
                        (ClipboardManager) fragment.getActivity()
                                                   .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData pasteData = fragment.clipboard.getPrimaryClip();
                // When a share link is pending, the whole paste is skipped and no dialog is shown.
                if (fragment.pendingShareLink.equals("")) {
                    if (pasteData != null) {
                        // The input is cleared before the text is checked, so a rejected paste
                        // still leaves it empty.
                        fragment.urlInput.setText("");
                        String pasteTxt = "";
                        ClipData.Item item = pasteData.getItemAt(0);
                        if (item != null && item.getText() != null) {
                            pasteTxt = item.getText().toString();
                        }
                        if (pasteTxt.startsWith("https://www.instagram.com") ||
                            pasteTxt.startsWith("https://instagram.com")) {
                            fragment.urlInput.setText("" + pasteTxt);
                            fragment.loadButton.setAlpha(1);
                            fragment.loadButton.setEnabled(true);
                        } else {
                            fragment.showInstructionDialog();
                        }
                    } else {
                        fragment.showInstructionDialog();
                    }
                }
            }
        }, 300);
    }
}
