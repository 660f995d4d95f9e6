// Stand-in for Kotlin's bound property reference (PropertyReference0Impl), which needs
// kotlin-reflect to read through: get calls the receiver's getter named by the signature.
package helpers;

import kotlin.jvm.functions.Function0;

public class PropertyRef implements Function0<Object> {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public PropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Object get() {
        try {
            return owner.getMethod(signature.substring(0, signature.indexOf('('))).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke() {
        return get();
    }
}
