package app.adapter;

import app.dialogs.FullScreenFragment;
import app.model.MediaEntry;

import b.m.d.r;
import b.m.d.w;

import java.util.List;

/**
 * The page count is posts.size(), so posts must be non-null before the pager asks for it.
 */
public class PostPagerAdapter extends w {

    public List<MediaEntry> posts;
    public FullScreenFragment currentFragment;

    public PostPagerAdapter(r fm, List<MediaEntry> posts) {
        super(fm);
        this.posts = posts;
    }



    @Override
    public int c() {
        return posts.size();
    }

}
