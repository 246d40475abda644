package app.hashtag;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A HashTagHelper marks the hashtags of a TextView with colored or clickable spans.
 */

public final class HashTagHelper implements ClickableHashTagSpan.ClickHandler {

    public int color;
    public TextView textView;
    public HashTagListener listener;
    public final List<Character> extraChars;    // Contains every extra character which can be a part of a hash.


    public HashTagHelper(int color, HashTagListener listener, char[] extraChars) {
        this.color = color;
        this.listener = listener;
        this.extraChars = new ArrayList<>();

        if (extraChars != null)
            for (char c : extraChars)
                this.extraChars.add(c);
    }

    /**
     * Scan for hashes in the provided text and mark them with {@link ClickableHashTagSpan} or {@link ForegroundColorSpan}
     */
    public final void applySpans(CharSequence str) {
        int end;
        // The loop stops one short of the end, so a '#' as the last character gets no span, and an
        // empty or one-character text is not scanned. Each pass resumes where the previous hash
        // ended.
        for (int start = 0; start < str.length() - 1; start = end) {
            char ch = str.charAt(start);
            end = start + 1;
            // Spans go on the TextView's text, not on str, so str must have the same indices and
            // attachTo must already have run. A '#' followed by a non-hash character still gets a
            // one-character span. Example with '_' as an extra character: in "a #tag_1 x" the span
            // covers "#tag_1", indices 2 to 8.
            if (ch == '#') {
                // The hash runs up to the first character that is no letter, digit or extra character.
                while (end < str.length()) {
                    char nextCh = str.charAt(end);
                    if (!Character.isLetterOrDigit(nextCh) && !extraChars.contains(nextCh)) {
                        break;
                    }
                    end++;
                }
                ((Spannable) textView.getText()).setSpan(listener != null ? new ClickableHashTagSpan(color, this)
                                : new ForegroundColorSpan(color),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns an empty ArrayList if no hash exists.
     * It only returns the hashes present at the point you call this function, not updated versions.
     * Must be called after calling {@link #attachTo(TextView)}.
     */
    public List<String> getHashTags() {
        String str = textView.getText().toString();
        Spannable s;
        // The LinkedHashSet drops duplicates and keeps first-seen order: "#a #b #a" gives [a, b].
        HashSet<String> matches = new LinkedHashSet<>();

        s = (Spannable) textView.getText();
        int l = str.length();
        // Every CharacterStyle span on the text is read as a hashtag, and the first character of
        // each is dropped as its '#'.
        for (CharacterStyle span: s.getSpans(0, l, CharacterStyle.class)) {
            matches.add(str.substring(s.getSpanStart(span)+1, s.getSpanEnd (span)));
        }

        return new ArrayList<>(matches);
    }

    /**
     * Starts parsing the TextView's contents. Every new addition or deletion on the text will cause another parse.
     * You need to call this method to enable the HashTagHelper.
     */
    public void attachTo(TextView textView) {
        // One helper per TextView: a second attach throws instead of switching views.
        if (this.textView != null)
            throw new RuntimeException("TextView is not null. You need to create a unique HashTagHelper for every TextView");

        this.textView = textView;
        textView.addTextChangedListener(textWatcher);

        // Re-setting the text as SPANNABLE lets applySpans and the watcher cast getText() to
        // Spannable.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        if (listener != null) {
            // ClickableSpan clicks only fire under LinkMovementMethod; the transparent highlight
            // hides the pressed-link background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        applySpans(textView.getText());
    }

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change clears all CharacterStyle spans and rescans the whole text; an empty
            // text is left untouched.
            if (s.length() > 0) {
                Spannable spannable = (Spannable) textView.getText();
                CharacterStyle[] spans = spannable.getSpans(0, s.length(), CharacterStyle.class);
                for(CharacterStyle span: spans){
                    spannable.removeSpan(span);
                }
                applySpans(s);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public interface HashTagListener {
        void onHashTagClicked(String hashTag);
    }
}
