/*
 * Keeps MainActivity in step with its ViewPager. When a page is selected, it refreshes the tabs,
 * records the current tab, sets the grid icon and its button, hides the soft keyboard and resets
 * the toolbar when selectionMode is 1. When the scroll state changes, it re-adds the posts
 * fragment, reloads the authors and hides the undo view if the post held for undo is no longer in
 * Post_table. The grid icon follows the same is_list_recycl preference that ViewToggleClick reads.
 */
package app.ui.listeners;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.example.instagrampostdownloadapplication.Activity.MainActivity;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.util.ArrayList;

import app.database.DatabaseHelper;
import app.database.PostDao;
import app.dialogs.HomeFragment;
import app.dialogs.TabHostFragment;
import app.model.PostItem;
import app.util.AppHelpers;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        TabHostFragment tabHostFragment;
        if (!activity.isFinishing()) {
            tabHostFragment = activity.downloadFragment;
            // addPostsFragment is called only when downloadFragment and its postsFragment both
            // exist and the posts fragment is already added, and only while the activity is not
            // finishing.
            if (tabHostFragment != null && tabHostFragment.postsFragment != null && tabHostFragment.postsFragment.isAdded()) {
                activity.downloadFragment.addPostsFragment();
            }
        }

        if (activity.homeFragment != null) {
            activity.homeFragment.loadAuthors();
            HomeFragment homeFragment = activity.homeFragment;
            // undoPost is static on HomeFragment, so it is read from the class, while the DAO
            // comes from the current instance.
            PostItem undoPost = HomeFragment.undoPost;
            if (undoPost != null) {
                PostDao postDao = homeFragment.dbHelper;
                if (postDao != null) {
                    int id = undoPost.id;
                    ArrayList<PostItem> list = new ArrayList<>();
                    // A new DatabaseHelper and readable database are stored on the DAO, replacing
                    // what it held before, and the helper is closed again after the cursor.
                    postDao.dbHelper = new DatabaseHelper(postDao.context);
                    postDao.database = postDao.dbHelper.getReadableDatabase();
                    // Looks up rows whose _id equals undoPost.id. For example, an id of 42 with no
                    // matching row gives an empty cursor, an empty list and a hidden undo view.
                    Cursor cursor = postDao.database.query("Post_table",
                            new String[]{"_id", "p_author_name", "hastag", "post_url", "url", "p_aid", "p_author_image"},
                            "_id=?", new String[]{String.valueOf(id)}, null, null, null, null);
                    // Each row is copied into a PostItem, but only the size of the resulting list
                    // is used afterwards.
                    if (cursor.moveToFirst()) {
                        do {
                            PostItem post = new PostItem();
                            post.id = cursor.getInt(cursor.getColumnIndex("_id"));
                            post.authorName = cursor.getString(cursor.getColumnIndex("p_author_name"));
                            post.authorId = cursor.getInt(cursor.getColumnIndex("p_aid"));
                            post.authorImage = cursor.getString(cursor.getColumnIndex("p_author_image"));
                            post.hashtag = cursor.getString(cursor.getColumnIndex("hastag"));
                            post.postUrl = cursor.getString(cursor.getColumnIndex("post_url"));
                            post.url = cursor.getString(cursor.getColumnIndex("url"));
                            list.add(post);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    postDao.dbHelper.close();
                    // the pending post no longer exists, so hide its undo view
                    if (list.size() == 0) {
                        homeFragment.undoLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    public void onPageSelected(int position) {
        // refreshTabsOf receives the new position before currentTab is overwritten with it.
        MainActivity.refreshTabsOf(activity, position);
        activity.currentTab = position;

        // Page 0 blanks the grid icon and hides its button, page 1 shows the button, and any other
        // position leaves both unchanged.
        if (position == 0) {
            MainActivity.gridImage.setImageResource(R.drawable.blank_back);
            activity.progridButton.setVisibility(View.GONE);
        } else if (position == 1) {
            activity.progridButton.setVisibility(View.VISIBLE);
            // A true preference shows ic_list and a false one shows ic_grid, the same mapping
            // ViewToggleClick uses.
            if (AppHelpers.getBoolean(activity, "is_list_recycl")) {
                MainActivity.gridImage.setImageResource(R.drawable.ic_list);
            } else {
                MainActivity.gridImage.setImageResource(R.drawable.ic_grid);
            }
        }

        // The keyboard is hidden through the focused view's window token, so when no view has
        // focus nothing is done.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }

        if (MainActivity.selectionMode == 1) {
            activity.resetToolbar();
        }
    }
}
