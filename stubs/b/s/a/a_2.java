package b.s.a;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the palette colour quantizer (androidx.palette keeps it package-private): it turns
 * the pixel array into at most {@code maxColors} swatches, {@code c}, by handing the work to
 * {@link Palette}.
 */
public class a_2 {
    public final List<Palette.Swatch> c = new ArrayList<>();

    public a_2(int[] pixels, int maxColors, Palette.Filter[] filters) {
        Bitmap bitmap = Bitmap.createBitmap(pixels, pixels.length, 1, Bitmap.Config.ARGB_8888);
        // The pixels are used as they are: an area of 0 turns off the builder's resizing.
        Palette.Builder builder = new Palette.Builder(bitmap).maximumColorCount(maxColors).resizeBitmapArea(0);
        // The builder starts with its default filter, which b_2.a stands for.
        if (filters == null || !Arrays.asList(filters).contains(b_2.a)) {
            // Any other filters passed are dropped too; the library's quantizer applies every
            // filter it is given.
            builder.clearFilters();
        }
        c.addAll(builder.generate().getSwatches());
        bitmap.recycle();
    }
}
