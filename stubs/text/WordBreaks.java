// Stand-in for Compose's WordIterator: word break positions of a text, by java.text.BreakIterator.
package text;

import java.text.BreakIterator;
import java.util.Locale;

public class WordBreaks {
    private final BreakIterator iterator = BreakIterator.getWordInstance(Locale.ROOT);
    private final int length;

    public WordBreaks(CharSequence text) {
        iterator.setText(text.toString());
        length = text.length();
    }

    public int following(int offset) {
        return offset >= length ? -1 : iterator.following(offset);
    }

    public int preceding(int offset) {
        return offset <= 0 ? -1 : iterator.preceding(offset);
    }
}
