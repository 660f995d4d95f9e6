// Stand-in for lifecycle's ViewModelInitializer as the files build it (the served 2.6.1 one takes
// a Class, these a KClass): a view-model class and the function that creates it from the extras.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class InitializerEntry {
    public final KClass<?> clazz;
    public final Function1<CreationExtras, ?> initializer;

    public InitializerEntry(KClass<?> clazz, Function1<CreationExtras, ?> initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
