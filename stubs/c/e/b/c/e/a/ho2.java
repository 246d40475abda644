package c.e.b.c.e.a;

/**
 * Stand-in for the Google Mobile Ads ad request built from its parameters ({@link ko2}).
 */
public class ho2 {
    public final ko2 a;

    public ho2(ko2 params) {
        this.a = params;
    }
}
