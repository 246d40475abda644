/*
 * Handles a row's more button. It stores the row's PostItem and holder on the DownloadFragment as
 * selectedPost and selectedHolder, which tells the options sheet's actions which post they work
 * on. It then shows the fragment's one shared options sheet with a type argument.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.dialogs.DownloadFragment;
import app.dialogs.PostActionListener;
import app.model.PostItem;

/**
 * Row more button: keeps the post and its row on the fragment and opens the post options sheet.
 */
public class PostMoreListener implements View.OnClickListener {

    private final PostAdapter adapter;
    private final PostItem item;
    private final PostAdapter.PostViewHolder holder;

    public PostMoreListener(PostAdapter adapter, PostItem item, PostAdapter.PostViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        DownloadFragment fragment = ((PostActionListener) adapter.listener).fragment;
        fragment.selectedPost = item;
        fragment.selectedHolder = holder;
        // The sheet instance is shared, so a second tap while it is added does not show it twice;
        // the stored post and holder above are still replaced.
        if (!fragment.optionsSheet.isAdded()) {
            Bundle bundle = new Bundle();
            // Type 1 hides the copy rows: a post without caption has nothing to copy.
            bundle.putInt("type", item.hashtag.equals("") ? 1 : 0);
            // hashtag must not be null here, because equals is called on it.
            fragment.optionsSheet.setArguments(bundle);
            fragment.optionsSheet.show(fragment.getActivity().getSupportFragmentManager(), "MoreOptionBottomSheet");
        }
    }
}
