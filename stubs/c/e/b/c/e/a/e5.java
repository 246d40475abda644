package c.e.b.c.e.a;

import android.graphics.drawable.Drawable;

import c.e.b.c.a.u.k;

/**
 * Stand-in for the Google Mobile Ads unified native ad implementation; {@code c_4.b} is its icon.
 * No ad is ever served, so none is ever made.
 */
public abstract class e5 extends k {
    public Icon c_4;

    /** Stand-in for the native ad image; {@code b} is its drawable. */
    public static class Icon {
        public Drawable b;
    }
}
