package c.e.b.b;

import android.widget.VideoView;

/**
 * Stand-in for the ExoPlayer simple player. It hands the prepared source's URI to the platform
 * {@link VideoView} of the view it is set on
 * ({@link com.google.android.exoplayer2.ui.SimpleExoPlayerView#setPlayer(r)}), plays on
 * {@code b.k0(true)} and stops on {@link #a()}.
 */
public class r {
    /** The player's controls. */
    public final Controls b = new Controls();

    /** The video view of the view this player is set on. */
    public VideoView videoView;

    public r(d_2 renderersFactory, c.e.b.b.b0.b_2 trackSelector, c_2 loadControl) {
    }

    /** Releases the player: playback stops. */
    public void a() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    /** Stand-in for the inner player the simple player drives. */
    public class Controls {

        /** Prepares the source: its URI goes to the video view. */
        public void s0(c.e.b.b.z.d_2 source) {
            videoView.setVideoURI(source.a);
        }

        /** Plays when ready, or pauses. */
        public void k0(boolean playWhenReady) {
            if (playWhenReady) {
                videoView.start();
            } else {
                videoView.pause();
            }
        }
    }
}
