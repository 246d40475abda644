/*
 * Deletes each post in the fragment's items whose selected flag is 1, through the fragment's
 * repository, then resets the toolbar and closes the dialog. Only database rows are removed; no
 * media files are deleted here, unlike in DeleteConfirmListener.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.database.PostDao;
import app.model.PostItem;
import app.util.DebouncedClickListener;

import java.util.ArrayList;

public class DeleteAllListener extends DebouncedClickListener {

    public final DownloadFragment fragment;
    public final Dialog dialog;

    public DeleteAllListener(DownloadFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onSafeClick(View view) {

        PostDao repository = fragment.repository;
        ArrayList<PostItem> items = fragment.items;
        // delete every selected post
        for (int i = 0; i < items.size(); i++) {
            PostItem post = items.get(i);
            if (post.selected == 1) {
                repository.deletePost(post);
            }
        }
        fragment.resetToolbar();
        dialog.cancel();

    }
}
