package c.e.b.c.a.x;

/**
 * Stand-in for the Google Mobile Ads initialisation status. No caller reads it; the ads start-up
 * (AppHelpers.initializeAds) completes at once with a new one.
 */
public class b_2 {
}
