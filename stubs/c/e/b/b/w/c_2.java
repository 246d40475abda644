package c.e.b.b.w;

/**
 * Stand-in for the ExoPlayer extractors factory. The platform player reads the container itself.
 */
public class c_2 {
}
