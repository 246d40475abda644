/*
 * Creates one FullScreenFragment page per media entry. getItem passes only the position in the
 * arguments, and the fragment looks up its entry in FullScreenActivity.posts. The page count
 * therefore comes from posts here, while the page content comes from that other list.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.dialogs.FullScreenFragment;
import app.model.MediaEntry;

import java.util.List;

public class PostPagerAdapter extends FragmentStatePagerAdapter {

    public List<MediaEntry> posts;
    public FullScreenFragment currentFragment;

    public PostPagerAdapter(FragmentManager fm, List<MediaEntry> posts) {
        super(fm);
        this.posts = posts;
    }

    @Override
    public Fragment getItem(int position) {
        FullScreenFragment fragment = new FullScreenFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return posts.size();
    }

}
