/*
 * Debounced click handler that empties the fragment's URL input and pending link, dims and
 * disables the load button, and hides the keyboard.
 */
package app.dialogs;

import android.view.View;

import app.util.DebouncedClickListener;

public class ClearInputClickListener extends DebouncedClickListener {
    public final HomeFragment fragment;

    public ClearInputClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View view) {
        // The pending link is copied to previousLink before it is blanked, so the cleared value
        // stays available on the fragment.
        fragment.previousLink = fragment.pendingShareLink;
        fragment.pendingShareLink = "";
        fragment.urlInput.setText("");
        fragment.loadButton.setAlpha(0.4f);
        fragment.loadButton.setEnabled(false);
        fragment.hideKeyboard();
    }
}
