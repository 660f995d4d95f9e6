package app.compose.lambda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;

import composable.ComposeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.BackStackEntry;
import navigation.Destination;
import runtime.ComposerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationLambdasTest {

    @Test
    public void backStackEntryKeyIsRestoredAndItsSavedStateRemovedOnClear() {
        SavedStateHandle handle = new SavedStateHandle();
        ViewModelStore store = new ViewModelStore();
        SaveStateHolderViewModel model = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SaveStateHolderViewModel(handle);
            }
        }).get(SaveStateHolderViewModel.class);
        assertEquals(model.saveKey, handle.get("SaveableStateHolder_BackStackEntryKey"));
        assertEquals(model.saveKey, new SaveStateHolderViewModel(handle).saveKey);
        assertNotEquals(model.saveKey, new SaveStateHolderViewModel(new SavedStateHandle()).saveKey);

        S0.d_2 holder = new S0.d_2();
        holder.savedStates.put(model.saveKey, new HashMap<>());
        holder.savedStates.put("other entry", new HashMap<>());
        model.registry = new WeakReference<>(holder);
        store.clear();
        assertEquals(Collections.singleton("other entry"), holder.savedStates.keySet());
        assertNull(model.registry.get());
    }

    @Test
    public void emptyDestinationContentDrawsNothing() {
        ComposerImpl composer = new ComposerImpl();
        BackStackEntry entry = new BackStackEntry(new Destination("home"), null);
        assertSame(Unit.INSTANCE, ListLambdaHolder.COMPOSABLE.invoke(entry, composer, 0));
        assertSame(Unit.INSTANCE, DetailLambdaHolder.COMPOSABLE.invoke(new a0.m() { }, entry, composer, 0));
        assertTrue(composer.calls.isEmpty());
    }

    @Test
    public void composableDestinationIsBuiltWithItsTransitionsCopiedOnce() {
        ComposeState content = new ComposeState(UnitLambda4.INSTANCE, false, 127448943);
        CallbackBindingSpec spec = new CallbackBindingSpec(new SettingsHost(), "conversation", content);
        Function1<Object, Object> enter = scope -> null;
        spec.onItemClick = enter;
        CallbackBinding destination = (CallbackBinding) spec.a();

        assertEquals("conversation", destination.route);
        assertEquals("composable", destination.navigatorName);
        assertSame(content, destination.lambdaKey);
        assertSame(enter, destination.onItemClick);
        spec.onItemHover = enter;
        assertNull(destination.onItemHover);
    }
}
