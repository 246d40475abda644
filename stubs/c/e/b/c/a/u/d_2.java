package c.e.b.c.a.u;

import c.e.b.c.a.s;

/**
 * Stand-in for the Google Mobile Ads native ad options, built from {@link a_2}.
 */
public class d_2 {
    public final s a;

    public d_2(a_2 builder) {
        // Keeps only the video options; the SDK's options also hold image and AdChoices settings.
        this.a = builder.e;
    }

    /** Stand-in for the native ad options builder; {@code e} holds the video options. */
    public static class a_2 {
        public s e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
