/*
 * Checks the values DefaultProviderFactory returns for several integer kinds, along with the
 * initial state of the two text context menu locals. Some kinds build a fresh value on every
 * invoke, one returns a view-model factory for a ViewModelProvider, and two throw because the
 * caller must provide that local.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.compose.lambda.SaveStateHolderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import runtime.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class DefaultProviderFactoryTest {

    @Test
    public void textContextMenuLocalsAreUnsetUntilProvided() {
        ComposerImpl composer = new ComposerImpl();
        assertNotSame(TextContextMenuLocals.firstState, TextContextMenuLocals.secondState);
        // With nothing provided, the composer reads null from either state. The two states are
        // distinct objects, so providing one leaves the other unset.
        assertNull(composer.consume(TextContextMenuLocals.firstState));
        assertNull(composer.consume(TextContextMenuLocals.secondState));
    }

    @Test
    public void backStackEntryViewModelIsCreatedOnTheOwnersSavedState() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Kind 2 yields a factory. With the activity's default creation extras, the store returns
        // the same model on a second get.
        ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(),
                (ViewModelProvider.Factory) new DefaultProviderFactory(2).invoke(), activity.getDefaultViewModelCreationExtras());
        SaveStateHolderViewModel model = provider.get(SaveStateHolderViewModel.class);
        assertEquals(model, provider.get(SaveStateHolderViewModel.class));
        assertEquals(36, model.saveKey.length());
    }

    @Test
    public void defaultsAreFreshOrFailWhereALocalMustBeProvided() {
        // Kind 16 defaults to 48 dp, and kind 19 builds a new, unequal object on every call. Kind
        // 12 gives a mutable value that starts false, while kinds 26 and 27 throw, and 27's
        // message names the missing saved-state registry owner local.
        assertEquals(48, ((units.SizeValue) new DefaultProviderFactory(16).invoke()).dp);
        assertNotEquals(new DefaultProviderFactory(19).invoke(), new DefaultProviderFactory(19).invoke());
        assertEquals(false, ((runtime.MutableValue) new DefaultProviderFactory(12).invoke()).getValue());
        assertThrows(IllegalStateException.class, () -> new DefaultProviderFactory(26).invoke());
        assertEquals("CompositionLocal LocalSavedStateRegistryOwner not present",
                assertThrows(IllegalStateException.class, () -> new DefaultProviderFactory(27).invoke()).getMessage());
    }
}
