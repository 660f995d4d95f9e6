/*
 * Joins elements into one string with a fixed separator: join creates a StringBuilder and
 * appendAll writes each element's text, placing the separator only between elements.
 */
package app.camera;

import binding.Bindable;
import binding.DataState;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class IterableJoiner implements Bindable {

    public final String separator;

    /**
     * The flag is accepted but not stored.
     */
    public IterableJoiner(String str, boolean flag) {
        separator = str;
    }

    /**
     * Example: separator ", " and elements a, b, c give "a, b, c"; an empty iterator appends
     * nothing; a null element throws NullPointerException.
     */
    public void appendAll(StringBuilder sb, Iterator it) {
        if (it.hasNext()) {
            try {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            } catch (IOException e) {
                // StringBuilder never throws IOException, so reaching this branch is treated as
                // impossible.
                throw new AssertionError(e);
            }
        }
    }

    public String join(List list) {
        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendAll(sb, it);
        return sb.toString();
    }

    /**
     * getClass() rejects a null separator with NullPointerException.
     */
    public IterableJoiner(String str) {
        str.getClass();
        this.separator = str;
    }

    @Override
    public void bind(DataState dataState) {

    }

    @Override
    public String getSeparator() {
        return separator;
    }
}
