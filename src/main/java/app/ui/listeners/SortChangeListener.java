/*
 * Called by the sort sheet once a new order is chosen. It does nothing but ask the Download tab's
 * DownloadFragment to refresh its list.
 */
package app.ui.listeners;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;

import app.dialogs.DownloadFragment;
import app.dialogs.SortBottomSheet;

/**
 * The sort sheet's listener: after a sort row has stored its flags, the Download tab's list is
 * rebuilt in the new order.
 */
public class SortChangeListener implements SortBottomSheet.SortListener {

    private final MainActivity activity;

    public SortChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onSortChanged() {
        DownloadFragment fragment = activity.downloadFragment.postsFragment;
        // When that fragment is missing or not added, no refresh happens.
        if (fragment != null && fragment.isAdded()) {
            fragment.refreshList();
        }
    }
}
