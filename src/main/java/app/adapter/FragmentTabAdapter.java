/*
 * Supplies pager pages from the public fragments list, which callers fill directly. getCount and
 * getItem read only that list, so titles and tabIds are kept beside it without being read here.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    /** items */
    public final List<Fragment> fragments = new ArrayList<>();
    /** item titles */
    public final List<String> titles = new ArrayList<>();
    public final List<Integer> tabIds = new ArrayList<>();

    public Context context;


    public FragmentTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context= context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for every position, so a tab strip bound to this pager gets no text from
        // the titles list.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
