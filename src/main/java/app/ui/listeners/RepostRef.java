/*
 * PostAdapter item click listener built with a RepostActivity. Its onItemClick ignores both the
 * view and the position, so taps on items have no effect.
 */
package app.ui.listeners;

import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.RepostActivity;

import app.adapter.PostAdapter;

public class RepostRef implements PostAdapter.ItemClickListener {

    private final RepostActivity activity;

    public RepostRef(RepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // no action on item click
    }
}
