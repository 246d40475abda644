package c.e.b.c.a;

/**
 * Stand-in for the Google Mobile Ads load error handed to {@link c_2#t(l)}. No caller reads it.
 */
public class l {
}
