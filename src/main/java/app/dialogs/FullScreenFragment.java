/*
 * Shows one saved media entry full screen inside a pager, either as a video or as a photo.
 * onCreateView reads the page position from the arguments and finds the image and player views.
 * onResume looks up FullScreenActivity.posts at that position, so the position must be a valid
 * index there. An entry with count 2 is played from file_path plus its url through a newly built
 * player object attached to playerView; any other entry loads file_path plus its title into the
 * image view. onPause and onDestroy call a() on the player and drop it, so each onResume builds a
 * fresh one.
 */
package app.dialogs;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.model.MediaEntry;
import app.util.AppHelpers;

import com.example.instagrampostdownloadapplication.Activity.FullScreenActivity;
import com.example.instagrampostdownloadapplication.Utile.TouchImageView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.instadownloader.Instagramvideodownloadandpicsaver.R;

import java.util.List;

public class FullScreenFragment extends Fragment {


    public View rootView;
    /**
     * This page's own player view, found in onCreateView.
     */
    public SimpleExoPlayerView playerView;
    public TouchImageView imageView;
    public String videoPath;
    /**
     * Null until onResume opens a video entry, and null again after onPause or onDestroy.
     */
    public c.e.b.b.r player;
    /**
     * Starts at 0 and is overwritten from the arguments in onCreateView.
     */
    public int position = 0;
    /**
     * Copied from the entry's count on each onResume; the value 2 selects the video branch.
     */
    public int mediaType = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_full_screen, container, false);

        // position indexes FullScreenActivity.posts in onResume().
        position = getArguments().getInt("position");
        imageView = rootView.findViewById(R.id.cleanerImageView);
        playerView = rootView.findViewById(R.id.cleanerVideoView);


        return rootView;
    }






    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroy() and onPause() both release and null the player, so whichever runs second finds null and
        // skips.
        if (player != null) {
            player.a();
            player = null;
        }
        Log.d("FullScreen Fragment","In Destroy state");
    }

    @Override
    public void onPause() {
        super.onPause();

        if (player != null) {
            player.a();
            player = null;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        final  List<MediaEntry> posts = FullScreenActivity.posts;

        // onResume follows onCreateView in the lifecycle, so position has been read from the
        // arguments before this lookup.
        MediaEntry cleanerEntry = posts.get(position);
        mediaType = cleanerEntry.count;
        if (mediaType == 2) { // video
            videoPath = cleanerEntry.url;
            playerView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(AppHelpers.getString(getActivity(), "file_path","") + videoPath);

            // Create the player
            try {
                // Create an instance of the ExoPlayer.


                c.e.b.b.b0.b_2 trackSelector = new c.e.b.b.b0.b_2();
                // Looks up a view id named exo_prev in the android package; getIdentifier returns
                // 0 when no such id exists.
                int resId = getResources().getIdentifier("exo_prev", "id", "android");


                c.e.b.b.d_2 renderersFactory = new c.e.b.b.d_2(getActivity());
                c.e.b.b.c_2 loadControl = new c.e.b.b.c_2();

                player=new c.e.b.b.r(renderersFactory, trackSelector, loadControl);

                ImageButton left_button = playerView.findViewById(resId);


                c.e.b.b.w.c_2 extractorsFactory = new c.e.b.b.w.c_2();


                c.e.b.b.d0.j dataSourceFactory = new c.e.b.b.d0.j(getActivity(), "Whats Tools");
                // This is the MediaSource representing the media to be played.
                c.e.b.b.z.d_2 videoSource = new c.e.b.b.z.d_2(uri,dataSourceFactory,extractorsFactory,null,null);

                playerView.setPlayer(player);
                // Prepare the MediaSource.

                player.b.s0(videoSource);
                player.b.k0(true);






                // Any exception while building or starting the video is caught and ignored,
                // leaving the page without playback. player may already be assigned at that point,
                // so onPause still clears it.
                left_button.setOnClickListener(new PrevClickListener(FullScreenFragment.this));



            }catch (Exception ed){
            }




        } else { // photo
            videoPath = cleanerEntry.title;
            // The photo branch reuses videoPath for the title. An empty title leaves the image
            // view as it was.
            if (!videoPath.equals("")){
                // For example, file_path "/x/" and title "p.jpg" give the URI /x/p.jpg.
                Uri uri = Uri.parse(AppHelpers.getString(getActivity(), "file_path", "") + videoPath);
                imageView.setImageURI(uri);



            }
        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {



    }



}
