/*
 * When a network is available, starts LoginActivity for a result with request code 100 and closes
 * the dialog. Otherwise the dialog stays open and a long toast asks the user to check the
 * connection.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import app.util.DebouncedClickListener;

import com.example.instagrampostdownloadapplication.Activity.LoginActivity;

public class LoginClickListener extends DebouncedClickListener {

    public final HomeFragment fragment;
    public final Dialog dialog;

    public LoginClickListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSafeClick(View view) {
        if (AppUtils.isNetworkAvailable(fragment.getActivity())) {

            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivityForResult(intent, 100);
            dialog.cancel();

        } else {
            // No toast is shown while the activity is finishing.
            if (!fragment.getActivity().isFinishing()) {
                Toast.makeText(fragment.getActivity(), "Please check inter net.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
