/*
 * Drives a sheet dialog end to end under Robolectric. It builds an activity whose content is a
 * single anchor view, shows the dialog, and checks the window flags, view tag and lifecycle owner
 * the dialog set up. It then re-applies the window params and tries each dismissal path in turn. A
 * counter records calls to the dismiss callback, so each step can assert how many dismissals have
 * happened so far.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.BackEventCompat;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import animation.Animatable;
import graphics.Color;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unit.LayoutDirection;
import windowing.SecurePolicy;

@RunWith(RobolectricTestRunner.class)
public class ComposeDialogTest {
    @Test
    public void sheetWindowFollowsTheAnchorAndOutsideTouchOrACompletedBackDismisses() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        // A one-element array lets the lambda change the count, because lambdas can only capture
        // effectively final locals.
        int[] dismissed = new int[1];
        UUID id = UUID.randomUUID();
        // The dialog writes predictive-back progress into this Animatable, so the back-gesture
        // assertions below read it directly.
        Animatable progress = new Animatable(0f);
        ComposeDialog dialog = new ComposeDialog(() -> {
            dismissed[0]++;
            return Unit.INSTANCE;
        }, new SheetProperties(SecurePolicy.SecureOn, true), Color.of(0xff202020), anchor, LayoutDirection.Rtl, () -> 2f, id,
                progress, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        dialog.show();

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, attributes.flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, attributes.softInputMode);
        assertEquals("Dialog:" + id, dialog.dialogView.getTag(0x7f0a00ab));
        assertSame(activity, ViewTreeLifecycleOwner.get(dialog.dialogView));
        // The test expects light status-bar appearance for the color given at construction.
        assertTrue(WindowCompat.getInsetsController(dialog.getWindow(), dialog.getWindow().getDecorView()).isAppearanceLightStatusBars());

        // Re-applying with SecureOff must clear FLAG_SECURE on the window that is already showing,
        // not only at creation.
        dialog.applyWindowParams(dialog.onDismiss, new SheetProperties(SecurePolicy.SecureOff, true), Color.Unspecified, LayoutDirection.Ltr);
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // cancel() leaves the dialog showing and does not count as a dismissal, because the count
        // is still 1 after the outside touch below.
        dialog.cancel();
        assertTrue(dialog.isShowing());
        // An ACTION_OUTSIDE touch at (-10, -10) is consumed and becomes the first dismissal.
        assertTrue(dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10f, -10f, 0)));
        assertEquals(1, dismissed[0]);
        OnBackPressedDispatcher back = dialog.getOnBackPressedDispatcher();
        back.dispatchOnBackStarted(new BackEventCompat(0f, 0f, 0.1f, BackEventCompat.EDGE_LEFT));
        back.dispatchOnBackProgressed(new BackEventCompat(0f, 0f, 0.6f, BackEventCompat.EDGE_LEFT));
        assertEquals(0.6f, progress.getValue(), 0f);
        // A cancelled gesture resets progress to 0 and leaves the count at 1, so only a completed
        // back press dismisses.
        back.dispatchOnBackCancelled();
        assertEquals(0f, progress.getValue(), 0f);
        assertEquals(1, dismissed[0]);
        back.onBackPressed();
        assertEquals(2, dismissed[0]);
    }
}
