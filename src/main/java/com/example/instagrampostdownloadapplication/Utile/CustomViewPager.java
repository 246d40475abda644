/*
 * A ViewPager subclass that adds nothing beyond the XML constructor, so it can be declared in
 * layouts. Its nested PageChangeListener makes onPageSelected abstract, so every listener must
 * implement it, while the scroll callbacks keep SimpleOnPageChangeListener's empty defaults.
 */
package com.example.instagrampostdownloadapplication.Utile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The full-screen pager: a ViewPager whose page listener needs only onPageSelected.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A page listener, accepted by setOnPageChangeListener, that is told only of the selected page.
     */
    public abstract static class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public abstract void onPageSelected(int position);
    }
}
