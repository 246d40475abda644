package c.e.b.c.e.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Google Mobile Ads ad request parameters; {@code d} holds the test device ids.
 */
public class ko2 {
    public final Set<String> d = new HashSet<>();
}
