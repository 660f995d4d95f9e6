// Stand-in for Compose foundation's lazy-list measure result under its R8 name: the first item's
// offset, how far it may move before the items must be measured again, and the scroll it
// consumed; a(delta, ...) is the result moved by delta without a new measure, or null when it
// can't be.
package l0;

public class n_2 {
    public final int offset;
    public final int slack;
    public final float consumed;

    public n_2(int offset, int slack) {
        this(offset, slack, 0f);
    }

    private n_2(int offset, int slack, float consumed) {
        this.offset = offset;
        this.slack = slack;
        this.consumed = consumed;
    }

    public n_2 a(int delta, boolean updateAnimations) {
        return Math.abs(delta) <= slack ? new n_2(offset - delta, slack - Math.abs(delta), delta) : null;
    }
}
