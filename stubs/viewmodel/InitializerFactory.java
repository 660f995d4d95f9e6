// Stand-in for lifecycle's InitializerViewModelFactory over InitializerEntry: creates a view model
// with the initializer given for its class.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Creates a view model by running the first entry whose Java class equals the requested class, and
 * throws if none matches.
 */
public final class InitializerFactory implements ViewModelProvider.Factory {
    private final InitializerEntry[] initializers;

    public InitializerFactory(InitializerEntry... initializers) {
        this.initializers = initializers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        for (InitializerEntry entry : initializers) {
            if (JvmClassMappingKt.getJavaClass(entry.clazz) == modelClass) {
                return (T) entry.initializer.invoke(extras);
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
