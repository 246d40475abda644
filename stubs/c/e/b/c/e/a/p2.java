package c.e.b.c.e.a;

import c.e.b.c.a.u.d_2;

/**
 * Stand-in for the Google Mobile Ads wrapper of the native ad options.
 */
public class p2 {
    public final d_2 a;

    public p2(d_2 options) {
        this.a = options;
    }
}
