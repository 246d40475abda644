/*
 * Submit handler for the star rating dialog, branching on the downloadCount that the rating
 * listeners store on MainActivity. A value of 2, set by the five-star choice, replaces the dialog
 * with one that offers the store page. A value of 1, set by every lower choice, replaces it with a
 * thank-you alert. Any other value keeps the dialog open and shows a snackbar on the given view.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class RateAppClick implements View.OnClickListener {

    private final MainActivity activity;
    private final Context context;
    private final AlertDialog dialog;
    private final View view;

    public RateAppClick(MainActivity activity, Context context, AlertDialog dialog, View view) {
        this.activity = activity;
        this.context = context;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (activity.downloadCount == 2) {
            // The new dialog is shown before the old one is dismissed, and both of its buttons get
            // listeners that close this same ratingDialog.
            View dialogView = View.inflate(context, R.layout.playstore_dialog, null);
            AlertDialog ratingDialog = new AlertDialog.Builder(context).setView(dialogView).setCancelable(true).create();
            Button rateNowButton = dialogView.findViewById(R.id.btn_rate_now);
            Button laterButton = dialogView.findViewById(R.id.btn_later);
            rateNowButton.setOnClickListener(new RateNowClick(activity, ratingDialog));
            laterButton.setOnClickListener(new LaterClick(activity, ratingDialog));
            ratingDialog.show();
            dialog.dismiss();
        } else if (activity.downloadCount == 1) {
            dialog.dismiss();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            String message = context.getString(R.string.thanks_for_rate);
            builder.setMessage(message);
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            // The OK button only dismisses the alert and changes no state.
            builder.setPositiveButton("OK", okListener);
            androidx.appcompat.app.AlertDialog alert = builder.create();
            // The button colour is set in onShow because getButton returns the button only after
            // the dialog has been shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.textcolor2));
                }
            });
            alert.show();
        } else {
            // Any value other than 1 or 2 reaches this branch, and the rating dialog stays open so
            // another star can be picked.
            Snackbar.make(view, context.getString(R.string.rate_app_zero_star_error), Snackbar.LENGTH_SHORT).show();
        }
    }
}
