package c.e.b.c.g;

/**
 * Stand-in for the Google Play services task-complete listener.
 */
public interface d_2<TResult> {
    void a(i<TResult> task);
}
