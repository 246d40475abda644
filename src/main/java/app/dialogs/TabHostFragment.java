/*
 * Inflates a layout holding photo and video buttons, icons and labels. On every onCreateView it
 * also places a new DownloadFragment into the list_fragment container. The transaction uses the
 * activity's fragment manager rather than this fragment's child manager, so the posts fragment is
 * held by the activity. replace removes whatever fragment the container held before, so recreating
 * this view swaps in a fresh DownloadFragment.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.instadownloader.Instagramvideodownloadandpicsaver.R;

public class TabHostFragment extends Fragment {

    public View rootView;

    public DownloadFragment postsFragment;

    public LinearLayout photoButton;
    public LinearLayout videoButton;
    public ImageView photoImage;
    public ImageView videoImage;
    public TextView photoText;
    public TextView videoText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.list_fragment, container, false);


        photoButton = rootView.findViewById(R.id.btn_photo);
        videoButton = rootView.findViewById(R.id.btn_video);
        photoImage = rootView.findViewById(R.id.img_photo);
        videoImage = rootView.findViewById(R.id.img_video);
        photoText = rootView.findViewById(R.id.txt_photo);
        videoText = rootView.findViewById(R.id.txt_video);

        addPostsFragment();

        return rootView;
    }

    public void addPostsFragment() {
        postsFragment = new DownloadFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.list_fragment, postsFragment);
        // commit only schedules the transaction, so postsFragment has no views yet when
        // onCreateView returns.
        fragmentTransaction.commit();
    }


}
