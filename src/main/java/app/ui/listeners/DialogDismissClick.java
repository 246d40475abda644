/*
 * Click listener that dismisses the AlertDialog it was given at construction and does nothing else
 * when clicked.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

public class DialogDismissClick implements View.OnClickListener {

    private final MainActivity activity;
    private final AlertDialog dialog;

    public DialogDismissClick(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
