package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.m.d.r;
import b.m.d.z;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab count is fragments.size(). titles and tabIds sit beside fragments by index but are not
 * read here.
 */
public class FragmentTabAdapter extends z {

    /** items */
    public final List<Fragment> fragments = new ArrayList<>();
    /** item titles */
    public final List<String> titles = new ArrayList<>();
    public final List<Integer> tabIds = new ArrayList<>();

    public Context context;


    public FragmentTabAdapter(r fm, Context context) {
        super(fm);
        this.context= context;
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence d(int position) {
        // Every tab gets a null title.
        return null;
    }


}
