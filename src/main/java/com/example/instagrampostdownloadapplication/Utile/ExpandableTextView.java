/*
 * A text view that switches between a two-line preview ending in an ellipsis and full height on
 * each click, by registering itself as its own click listener. The expanded flag holds the current
 * state, and setting new text does not reset it.
 */
package com.example.instagrampostdownloadapplication.Utile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The caption of a saved-post row: shown collapsed, and opened or closed by a tap while enabled
 * (a disabled view gets no clicks).
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int COLLAPSED_LINES = 2;
    public boolean expanded = false;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        expanded = !expanded;
        // Integer.MAX_VALUE removes the line limit, so the END ellipsis has nothing left to cut.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
