/*
 * Handles a long press on a saved-post row. If selection mode is off, it turns it on: it sets the
 * toolbar icons, shows the back button and sets both MainActivity.selectionMode and the adapter's
 * view_mode to 1. It then marks the row at the bound position selected, recounts the title from
 * all items and rebinds the whole list.
 */
package app.adapter;

import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import app.model.PostItem;

/**
 * Row long press: turns the toolbar to selection mode, as the options sheet's Select does, with
 * this row selected.
 */
public class PostLongClickListener implements View.OnLongClickListener {

    private final PostAdapter adapter;
    private final int position;

    public PostLongClickListener(PostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // When selection mode is already on, the toolbar is left as it is and only this row is
        // added.
        if (MainActivity.selectionMode == 0) {
            MainActivity.gridImage.setImageResource(R.drawable.ic_select_black);
            MainActivity.instaImage.setImageResource(R.drawable.ic_share);
            MainActivity.moreImage.setImageResource(R.drawable.ic_delete_back);
            MainActivity.backButton.setVisibility(View.VISIBLE);
            MainActivity.selectionMode = 1;
            adapter.view_mode = 1;
        }
        // The flag is set, not toggled, so a long press never unselects a row.
        adapter.items.get(position).selected = 1;
        int selectedCount = 0;
        for (PostItem post : adapter.items) {
            if (post.selected == 1) {
                selectedCount++;
            }
        }
        MainActivity.titleText.setText(selectedCount + " Selected");
        // Every row is rebound, not just this one, because view_mode changed for the whole list.
        adapter.notifyDataSetChanged();
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
