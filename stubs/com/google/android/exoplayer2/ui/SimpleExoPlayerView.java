/*
 * Plays through a full-size platform VideoView; setPlayer(null) throws here, unlike ExoPlayer's
 * view, which accepts null.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import c.e.b.b.r;

/**
 * Stand-in for the ExoPlayer player view: a frame holding a platform {@link VideoView}, which the
 * player set on it plays into.
 */
public class SimpleExoPlayerView extends FrameLayout {
    public final VideoView videoView;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the player that plays into this view. */
    public void setPlayer(r player) {
        player.videoView = videoView;
    }
}
