/*
 * An empty frame; its load call skips the AdView check that an ad size and unit id are set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.c.a.e_2;

/**
 * Stand-in for the Google Mobile Ads banner view. No ad is ever served: {@code a(request)} loads
 * nothing and the view stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request: none is served. */
    public void a(e_2 request) {
    }
}
