/*
 * Covers the pieces that host navigation destinations: a view model that keeps a saved-state key
 * for each back-stack entry, empty content lambdas, a spec that builds a destination, and restart
 * lambdas that re-invoke composables with adjusted flags. The view-model test goes through
 * ViewModelProvider and ViewModelStore, so clearing the store drives the model's cleanup. The
 * other tests check the arguments that ComposerImpl.lastCall recorded.
 */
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import composable.ComposeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.HostController;
import modifier.ChatContent;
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
        // The factory hands over the shared handle, so the key the model writes can be read back
        // from it.
        SaveStateHolderViewModel model = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SaveStateHolderViewModel(handle);
            }
        }).get(SaveStateHolderViewModel.class);
        // The model stores its key in the handle under SaveableStateHolder_BackStackEntryKey. A
        // second model on the same handle reuses that key, and a fresh handle gets a different
        // one.
        assertEquals(model.saveKey, handle.get("SaveableStateHolder_BackStackEntryKey"));
        assertEquals(model.saveKey, new SaveStateHolderViewModel(handle).saveKey);
        assertNotEquals(model.saveKey, new SaveStateHolderViewModel(new SavedStateHandle()).saveKey);

        S0.d_2 holder = new S0.d_2();
        holder.savedStates.put(model.saveKey, new HashMap<>());
        holder.savedStates.put("other entry", new HashMap<>());
        // Clearing the store clears the model. The model then removes only its own key from the
        // referenced holder's saved states and empties the weak reference.
        model.stateHolderRef = new WeakReference<>(holder);
        store.clear();
        assertEquals(Collections.singleton("other entry"), holder.savedStates.keySet());
        assertNull(model.stateHolderRef.get());
    }

    @Test
    public void emptyDestinationContentDrawsNothing() {
        ComposerImpl composer = new ComposerImpl();
        BackStackEntry entry = new BackStackEntry(new Destination("home"), null);
        // Both empty contents return Unit without calling the composer.
        assertSame(Unit.INSTANCE, EmptyEntryContent.COMPOSABLE.invoke(entry, composer, 0));
        assertSame(Unit.INSTANCE, EmptyAnimatedEntryContent.COMPOSABLE.invoke(new a0.m() { }, entry, composer, 0));
        assertTrue(composer.calls.isEmpty());
    }

    @Test
    public void composableDestinationIsBuiltWithItsTransitionsCopiedOnce() {
        ComposeState content = new ComposeState(UnitLambda4.INSTANCE, false, 127448943);
        CallbackBindingSpec spec = new CallbackBindingSpec(new ComposeNavigator(), "conversation", content);
        Function1<Object, Object> enter = scope -> null;
        spec.onItemClick = enter;
        // a() builds the destination from the spec's route and content and gives it the navigator
        // name "composable".
        CallbackBinding destination = (CallbackBinding) spec.a();

        assertEquals("conversation", destination.route);
        assertEquals("composable", destination.navigatorName);
        assertSame(content, destination.lambdaKey);
        assertSame(enter, destination.onItemClick);
        // A change made to the spec after a() does not reach the built destination, so transitions
        // are copied at build time only.
        spec.onItemHover = enter;
        assertNull(destination.onItemHover);
    }

    @Test
    public void navHostRestartsRecomposeTheHostAndScreenRestartsPassTheirFlags() {
        HostController controller = new HostController();
        V0.e_2 center = new V0.e_2(0f, 0f);
        Function1<Object, Object> enter = scope -> null;
        Function1<Object, Object> exit = scope -> null;
        ComposerImpl composer = new ComposerImpl();
        // The trailing 6 is forwarded as 7, which is 6 with bit 0 set, while 8 passes through
        // unchanged.
        new ScreenRenderer(controller, "home", ChatContent.Companion, center, enter, exit, enter, exit, null, 6, 8).invoke(composer, 0);
        assertEquals(Arrays.asList(controller, "home", ChatContent.Companion, center, enter, exit, enter, exit, null, 7, 8),
                composer.lastCall("d_2.d"));

        z4.v_2 graph = new z4.v_2(new z4.x_2());
        // Whatever the last constructor argument is, from 0 to 2, the panel restart records the
        // same call with flag 1.
        for (int kind = 0; kind < 3; kind++) {
            new PanelRenderer(controller, graph, ChatContent.Companion, center, enter, exit, enter, exit, 0, kind).invoke(composer, 0);
            assertEquals(Arrays.asList(controller, graph, ChatContent.Companion, center, enter, exit, enter, exit, 1),
                    composer.lastCall("d_2.e"));
        }

        ConversationViewModel viewModel = new ConversationViewModel();
        Function0<Object> back = () -> null;
        // In this constructor form, both trailing ints are forwarded unchanged and the invoke flag
        // 5 is passed as an extra argument.
        new ScreenRenderer(viewModel, ChatContent.Companion, back, back, back, enter, enter, enter, enter, 2, 4).invoke(composer, 5);
        assertEquals(Arrays.asList(viewModel, ChatContent.Companion, back, back, back, enter, enter, enter, enter, 2, 4, 5),
                composer.lastCall("ConversationScreenKt.I"));
    }
}
