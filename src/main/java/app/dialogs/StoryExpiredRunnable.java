/*
 * Called through a FeedFetchTask owner: shows the post when the fragment has collected media URLs.
 * Otherwise it closes any progress dialog that is showing, shows a long snackbar saying the story
 * is expired, and resets the input unless the activity is finishing.
 */
package app.dialogs;

import com.google.android.material.snackbar.Snackbar;

public class StoryExpiredRunnable implements Runnable {
    public final HomeFragment.FeedFetchTask owner;

    public StoryExpiredRunnable(HomeFragment.FeedFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An empty mediaUrls list is the only case treated as an expired story.
        if (owner.fragment.mediaUrls.size() > 0) {
            owner.fragment.populatePost(owner.fragment.mediaUrls);
        } else {
            if (owner.fragment.progressDialog.isShowing()) {
                owner.fragment.progressDialog.dismiss();
            }
            Snackbar.make(owner.fragment.rootView,
                                               "The Story is expired",
                                               Snackbar.LENGTH_LONG).show();
            if (!owner.fragment.getActivity().isFinishing())
                owner.fragment.resetInput();
        }
    }
}
