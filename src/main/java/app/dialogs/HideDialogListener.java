/*
 * Cancels the given dialog on click; the fragment argument is accepted but not stored.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public class HideDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public HideDialogListener(DownloadFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
