package c.e.b.b;

/**
 * Stand-in for the ExoPlayer load control. The platform player buffers by itself.
 */
public class c_2 {
}
