// Stand-in for a flag bound to its owner, under the name the files use.
package binding;

public class FlagBinding {
    public final Object owner;
    public boolean flag;

    public FlagBinding(Object owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
}
