package c.e.b.c.e.a;

/**
 * Stand-in for the Google Mobile Ads mediation adapter creator handed to {@link sl2}.
 */
public class ya {
}
