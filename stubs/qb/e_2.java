// Stand-in for kotlinx.serialization's PolymorphicSerializer under its R8 name: the base class (a,
// whose d() is its qualified name) and the class annotations (b).
package qb;

import java.util.List;

public class e_2 {
    public final Base a;
    public final List b;

    public e_2(Class<?> baseClass, List annotations) {
        this.a = new Base(baseClass);
        this.b = annotations;
    }

    public static class Base {
        private final Class<?> type;

        Base(Class<?> type) {
            this.type = type;
        }

        /**
         * This stub names nested classes as "Outer$Inner", where Kotlin's qualifiedName gives
         * "Outer.Inner".
         */
        public String d() {
            return type.getName();
        }
    }
}
