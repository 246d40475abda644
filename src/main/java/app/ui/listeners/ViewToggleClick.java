/*
 * Click handler for the list/grid toggle. It sets MainActivity's gridImage from the is_list_recycl
 * preference and then resets the toolbar.
 */
package app.ui.listeners;

import android.view.View;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import app.util.AppHelpers;
import app.util.DebouncedClickListener;

public class ViewToggleClick extends DebouncedClickListener {

    private final MainActivity activity;

    public ViewToggleClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // The preference is only read here, never changed, so the icon shows the stored value:
        // true gives ic_list and false gives ic_grid.
        if (AppHelpers.getBoolean(activity, "is_list_recycl")) {
            MainActivity.gridImage.setImageResource(R.drawable.ic_list);
        } else {
            MainActivity.gridImage.setImageResource(R.drawable.ic_grid);
        }
        activity.resetToolbar();
    }
}
