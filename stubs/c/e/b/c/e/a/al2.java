package c.e.b.c.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads request converter: hands the request on to the loader.
 */
public final class al2 {

    private al2() {
    }

    public static ho2 a(Context context, ho2 request) {
        return request;
    }
}
