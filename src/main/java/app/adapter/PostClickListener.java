/*
 * Handles a tap on one saved-post row and is built for that row's PostItem and view holder. The
 * static MainActivity.selectionMode picks the path. In mode 1 it flips the item's selected flag
 * between 0 and 1, swaps the row's tick icon and recounts over the whole adapter list. In any
 * other mode it starts FullScreenActivity from the fragment behind the adapter's listener.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;
import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import app.dialogs.DownloadFragment;
import app.dialogs.PostActionListener;
import app.model.PostItem;

/**
 * Row tap. In selection mode it selects or unselects the row and the title counts the selected
 * posts; otherwise it opens the post full screen.
 */
public class PostClickListener implements View.OnClickListener {

    private final PostAdapter adapter;
    private final PostItem item;
    private final PostAdapter.PostViewHolder holder;

    public PostClickListener(PostAdapter adapter, PostItem item, PostAdapter.PostViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.selectionMode == 1) {
            item.selected = item.selected == 1 ? 0 : 1;
            holder.selectIcon.setImageResource(item.selected == 1 ? R.drawable.ic_select : R.drawable.ic_unselect);
            // The count is rebuilt from every item instead of being kept, so it is right whatever
            // was selected before: two selected, then this one unselected, gives "1 Selected".
            int selectedCount = 0;
            for (PostItem post : adapter.items) {
                if (post.selected == 1) {
                    selectedCount++;
                }
            }
            MainActivity.titleText.setText(selectedCount + " Selected");
        } else {
            // The adapter's listener must be a PostActionListener, or this cast throws; its
            // fragment supplies the activity to start from.
            DownloadFragment fragment = ((PostActionListener) adapter.listener).fragment;
            Intent intent = new Intent(fragment.getActivity(), FullScreenActivity.class);
            // The post is passed by its Post_table id under "pid".
            intent.putExtra("pid", item.id);
            fragment.startActivity(intent);
        }
    }
}
