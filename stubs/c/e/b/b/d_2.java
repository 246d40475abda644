package c.e.b.b;

import android.content.Context;

/**
 * Stand-in for the ExoPlayer renderers factory. The platform player renders by itself.
 */
public class d_2 {

    /**
     * Ignores the context; ExoPlayer's factory uses it to build renderers.
     */
    public d_2(Context context) {
    }
}
