package c.e.b.b.b0;

/**
 * Stand-in for the ExoPlayer track selector. The platform player picks the tracks itself.
 */
public class b_2 {
}
