package c.e.b.c.a.x;

/**
 * Stand-in for the Google Mobile Ads initialisation-complete listener.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
