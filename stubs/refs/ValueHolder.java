// Stand-in for a mutable reference (Kotlin's Ref.ObjectRef as the project's callbacks use it).
package refs;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
