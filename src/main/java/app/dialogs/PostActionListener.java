/*
 * Implements PostAdapter.PostListener, which declares no methods, and keeps a DownloadFragment
 * reference.
 */
package app.dialogs;

import app.adapter.PostAdapter;

public class PostActionListener implements PostAdapter.PostListener {

    public final DownloadFragment fragment;

    public PostActionListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }


}
