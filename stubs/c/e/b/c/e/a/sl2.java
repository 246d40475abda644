package c.e.b.c.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads native ad loader factory: {@code b(...)} builds the loader
 * builder ({@link lm2}) for the ad unit.
 */
public class sl2 {
    public final String adUnitId;

    public sl2(ml2 clientApi, Context context, String adUnitId, ya adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new lm2(adUnitId);
    }
}
