package b.s.a;

import androidx.palette.graphics.Palette;

/**
 * Stand-in for the palette's default filter, {@code a} (androidx.palette keeps it package-private):
 * it stands for the filter {@link Palette.Builder} applies by default.
 */
public final class b_2 {
    /**
     * Accepts every colour, unlike the library's default filter, which rejects near-black and
     * near-white.
     */
    public static final Palette.Filter a = (rgb, hsl) -> true;

    private b_2() {
    }
}
