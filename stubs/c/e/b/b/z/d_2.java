package c.e.b.b.z;

import android.net.Uri;
import android.os.Handler;

import c.e.b.b.d0.j;
import c.e.b.b.w.c_2;

/**
 * Stand-in for the ExoPlayer extractor media source: it keeps the URI of the media.
 */
public class d_2 {
    public final Uri a;

    /**
     * Keeps only the URI; the factories, handler and listener ExoPlayer would use go unused.
     */
    public d_2(Uri uri, j dataSourceFactory, c_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.a = uri;
    }
}
