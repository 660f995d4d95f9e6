package app.compose.lambda;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public final class SaveStateHolderViewModel extends ViewModel {

    /**
     * Stable per back stack entry because it is restored from the saved state handle across
     * process recreation.
     */
    public final String saveKey;
    public WeakReference stateHolderRef;

    public SaveStateHolderViewModel(@NotNull SavedStateHandle savedStateHandle) {
        // Reuses the id kept in the saved state, or creates and stores a new one.
        String key = (String) savedStateHandle.get("SaveableStateHolder_BackStackEntryKey");
        // A missing key means a first creation; the new id is written back so later restores reuse
        // it.
        if (key == null) {
            key = UUID.randomUUID().toString();
            savedStateHandle.set("SaveableStateHolder_BackStackEntryKey", key);
        }
        this.saveKey = key;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The state holder must be set before the view model is cleared, or the dereference below
        // throws.
        WeakReference holderRef = this.stateHolderRef;
        // The state holder is held weakly, so it may already be gone; only a live holder has its
        // saved state for this key removed.
        S0.d_2 stateHolder = (S0.d_2) holderRef.get();
        if (stateHolder != null) {
            stateHolder.f(this.saveKey);
        }
        holderRef.clear();
    }
}
