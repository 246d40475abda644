package b.s.a;

import androidx.palette.graphics.Palette;

/**
 * Stand-in for the palette internals (androidx.palette keeps them package-private): {@code a} the
 * default filter, {@link b_3} a filter and {@link c_2} a swatch. The work is done by
 * {@link Palette}.
 */
public final class b_2 {
    /** The default filter: it stands for the filter {@link Palette} applies by default. */
    public static final b_3 a = new b_3() {
    };

    private b_2() {
    }

    /** Stand-in for a palette colour filter. */
    public interface b_3 {
    }

    /** Stand-in for a palette swatch: {@code d} its rgb, {@code e} its population. */
    public static final class c_2 {
        public final int d;
        public final int e;
        private final Palette.Swatch swatch;

        public c_2(Palette.Swatch swatch) {
            this.swatch = swatch;
            this.d = swatch.getRgb();
            this.e = swatch.getPopulation();
        }

        /** The swatch's hue, saturation and lightness. */
        public float[] b() {
            return swatch.getHsl();
        }
    }
}
