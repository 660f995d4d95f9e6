// Stand-in for a merged library action under the name the files use; only its kind is kept.
package actions;

public class KindAction {
    public final int kind;

    public KindAction(int kind) {
        this.kind = kind;
    }
}
