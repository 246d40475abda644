package c.e.b.b.d0;

import android.content.Context;

/**
 * Stand-in for the ExoPlayer data source factory. The platform player opens the URI itself.
 */
public class j {

    /**
     * Ignores both arguments; ExoPlayer's factory builds data sources from them.
     */
    public j(Context context, String userAgent) {
    }
}
