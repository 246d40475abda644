package c.e.b.c.e.a;

import c.e.b.c.a.c_2;

/**
 * Stand-in for the Google Mobile Ads wrapper of an ad listener; {@code a} is the listener.
 */
public class sk2 {
    public final c_2 a;

    public sk2(c_2 listener) {
        this.a = listener;
    }
}
