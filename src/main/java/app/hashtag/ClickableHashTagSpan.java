package app.hashtag;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The ClickableSpan for the hashtags
 */

public class ClickableHashTagSpan extends ClickableSpan {

    public final int color;
    public ClickHandler listener;

    public ClickableHashTagSpan(int color, ClickHandler listener) {
        this.color = color;
        this.listener = listener;
    }

    /**
     *  When a click is performed, the clicked hashtag without its '#' is passed to the
     *  listener of the {@link HashTagHelper} that created this span.
     */
    @Override
    public void onClick(View widget) {
        TextView view = (TextView) widget;
        Spanned s = (Spanned) view.getText();
        // The span starts at the '#', so start + 1 drops it. The listener must be a HashTagHelper
        // whose own listener is non-null, or the cast or the call fails.
        int start = s.getSpanStart(this);
        int end = s.getSpanEnd(this);
        ((HashTagHelper) listener).listener.onHashTagClicked(s.subSequence(start + 1, end).toString());
    }

    /**
     * Change the color of the hashtag
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super keeps ClickableSpan's default underline and link color off, so only
        // this color is applied.
        ds.setColor(color);
    }

    public interface ClickHandler{
    }
}
