package c.e.b.c.a;

import android.content.Context;

import c.e.b.c.e.a.lm2;

/**
 * Stand-in for the Google Mobile Ads native ad loader: the context and the built loader.
 */
public class d_2 {
    public final Context a;
    public final lm2 b;

    public d_2(Context context, lm2 loader) {
        this.a = context;
        this.b = loader;
    }
}
