/*
 * Debounced tap that starts the fragment's download only when the fragment's utils report a
 * network; otherwise it shows a long toast asking the user to check the connection.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import app.util.DebouncedClickListener;

public class InternetCheckClickListener extends DebouncedClickListener {
    public final HomeFragment fragment;

    public InternetCheckClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View view) {
        if (fragment.utils.isNetworkAvailable(fragment.getActivity())) {
            fragment.startDownload();
        } else {
            // No toast is shown once the activity is finishing.
            if (!fragment.getActivity().isFinishing())
                Toast.makeText(fragment.getActivity(), "Please check Internet.", Toast.LENGTH_LONG)
                     .show();
        }
    }
}
