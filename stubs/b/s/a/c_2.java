package b.s.a;

import androidx.palette.graphics.Target;

/**
 * Stand-in for the palette target (androidx.palette keeps its fields package-private): the six
 * targets {@code e}..{@code j} (light vibrant, vibrant, dark vibrant, light muted, muted, dark
 * muted) with the saturation {@code a} and lightness {@code b} arrays (minimum, target, maximum),
 * the weights {@code c} (saturation, lightness, population) and the exclusive flag {@code d},
 * copied from {@link Target}.
 */
public final class c_2 {
    public static final c_2 e = new c_2(Target.LIGHT_VIBRANT);
    public static final c_2 f = new c_2(Target.VIBRANT);
    public static final c_2 g = new c_2(Target.DARK_VIBRANT);
    public static final c_2 h = new c_2(Target.LIGHT_MUTED);
    public static final c_2 i = new c_2(Target.MUTED);
    public static final c_2 j = new c_2(Target.DARK_MUTED);

    public final float[] a;
    public final float[] b;
    public final float[] c;
    public final boolean d;

    private c_2(Target target) {
        a = new float[] {target.getMinimumSaturation(), target.getTargetSaturation(), target.getMaximumSaturation()};
        b = new float[] {target.getMinimumLightness(), target.getTargetLightness(), target.getMaximumLightness()};
        c = new float[] {target.getSaturationWeight(), target.getLightnessWeight(), target.getPopulationWeight()};
        d = target.isExclusive();
    }
}
