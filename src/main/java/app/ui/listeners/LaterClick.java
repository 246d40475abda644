/*
 * Handler that RateAppClick attaches to the later button of the store-rating dialog. It only
 * dismisses that dialog and leaves the rating counts on MainActivity as they were.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

public class LaterClick implements View.OnClickListener {

    private final MainActivity activity;
    private final AlertDialog dialog;

    public LaterClick(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
