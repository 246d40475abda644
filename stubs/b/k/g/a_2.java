package b.k.g;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

/**
 * Stand-in for the data-binding runtime's resource ids: {@code dataBinding} is the view-tag key
 * under which a root view holds its binding (declared in res/values/databinding.xml).
 */
public final class a_2 {
    public static final int dataBinding = R.id.dataBinding;

    private a_2() {
    }
}
