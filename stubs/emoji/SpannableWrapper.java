// Stand-in for emoji2's spannable wrapper: spans set on it go to the wrapped Spannable.
package emoji;

import android.text.Spannable;

public class SpannableWrapper {
    public final Spannable spannable;

    public SpannableWrapper(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
