/*
 * Closes the rating dialog and opens the store page for this app's package. It first tries a
 * market: URI. If no activity can handle that, the ActivityNotFoundException is caught and the
 * same package is opened through the https store address instead.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

public class RateNowClick implements View.OnClickListener {

    private final MainActivity activity;
    private final AlertDialog dialog;

    public RateNowClick(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is gone whichever intent succeeds.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
