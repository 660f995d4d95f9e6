package app.ui.compose;

import static org.junit.Assert.assertEquals;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import animation.Animatable;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class BackHandlerTest {
    @Test
    public void backGestureDrivesTheSheetsProgressAndACompletedBackDismisses() {
        Animatable progress = new Animatable(0f);
        int[] dismissed = new int[1];
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(null);
        dispatcher.addCallback(new BackHandler(true, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), progress, () -> dismissed[0]++));
        dispatcher.dispatchOnBackStarted(new BackEventCompat(0f, 0f, 0.1f, BackEventCompat.EDGE_LEFT));
        assertEquals(0.1f, progress.getValue(), 0f);
        dispatcher.dispatchOnBackProgressed(new BackEventCompat(0f, 0f, 0.6f, BackEventCompat.EDGE_LEFT));
        assertEquals(0.6f, progress.getValue(), 0f);
        dispatcher.dispatchOnBackCancelled();
        assertEquals(0f, progress.getValue(), 0f);
        assertEquals(0, dismissed[0]);
        dispatcher.onBackPressed();
        assertEquals(1, dismissed[0]);
    }
}
