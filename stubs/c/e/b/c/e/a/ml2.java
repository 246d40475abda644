package c.e.b.c.e.a;

/**
 * Stand-in for the Google Mobile Ads client API handed to the native ad loader ({@link sl2}).
 */
public class ml2 {
}
