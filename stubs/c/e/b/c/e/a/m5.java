package c.e.b.c.e.a;

import c.e.b.c.a.u.k;

/**
 * Stand-in for the Google Mobile Ads wrapper of the unified-native-ad-loaded listener.
 */
public class m5 {
    public final k.a_2 a;

    public m5(k.a_2 listener) {
        this.a = listener;
    }
}
