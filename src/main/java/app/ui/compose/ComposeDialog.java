/*
 * Hosts sheet content in a full-window dialog tied to an existing anchor view. The constructor
 * builds a DialogLayout as the content view and copies the anchor's lifecycle, view-model-store
 * and saved-state owners onto it. It then applies the window settings, chooses an insets
 * controller by API level and registers a back handler. applyWindowParams can be called again
 * later to push a new dismiss callback, properties and content color. It reads the anchor's root
 * window flags and writes the dialog's secure flag, layout direction, size and soft-input mode.
 * Dismissal is reported through onDismiss, while cancel() does nothing.
 */
package app.ui.compose;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import activity.BackHandlingDialog;
import textinput.SwitchTask;
import compat.SystemBarsCompat;
import kotlinx.coroutines.CoroutineScope;
import graphics.Color;
import graphics.ColorMath;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;
import insets.InsetsControllerBase;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import animation.Animatable;
import unit.Density;
import unit.LayoutDirection;
import windowing.SecurePolicy;

import androidx.core.view.WindowCompat;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ComposeDialog extends BackHandlingDialog {
    /**
     * Replaced on every applyWindowParams call; invoked whenever a touch event is reported as
     * handled.
     */
    public Function0 onDismiss;
    public SheetProperties params;
    public long contentColor;
    public final View anchorView;
    public final DialogLayout dialogView;

    public ComposeDialog(Function0 onDismiss, SheetProperties properties, long contentColor, View view, LayoutDirection layoutDirection, Density density, UUID uuid, Animatable predictiveBackProgress, CoroutineScope scope) {
        super(new ContextThemeWrapper(view.getContext(), 2132017449), 0);
        this.onDismiss = onDismiss;
        this.params = properties;
        this.contentColor = contentColor;
        this.anchorView = view;
        // Converted once at construction, so later density changes do not update the layout's
        // elevation.
        float elevation = density.toPx(8f);
        Window window = getWindow();
        // Every following step needs the dialog's window, so construction fails immediately
        // without one.
        if (window == null) {
            throw new IllegalStateException("Dialog has no window");
        }
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        DialogLayout dialogLayout = new DialogLayout(getContext(), window);
        dialogLayout.setTag(2131361963, "Dialog:" + uuid);
        dialogLayout.setClipChildren(false);
        dialogLayout.setElevation(elevation);
        dialogLayout.setOutlineProvider(new DialogOutline(0));
        // Must be assigned before applyWindowParams runs, because that method sets the layout
        // direction on this view.
        this.dialogView = dialogLayout;
        setContentView(dialogLayout);
        // The anchor's lifecycle, view-model-store and saved-state owners are stored on the dialog
        // layout as tags, carrying them into the dialog's own view tree.
        dialogLayout.setTag(2131362729, androidx.lifecycle.ViewTreeLifecycleOwner.get(view));
        dialogLayout.setTag(2131362732, androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view));
        dialogLayout.setTag(2131362731, ViewTreeSavedStateRegistryOwner.get(view));
        applyWindowParams(this.onDismiss, properties, this.contentColor, layoutDirection);
        View decorView = window.getDecorView();
        io.flutter.plugin.editing.l decorViewHolder = new io.flutter.plugin.editing.l(decorView);
        // Picks the controller class by SDK level: 35 and up, 30 to 34, 26 to 29, and the base
        // class below 26.
        SystemBarsCompat insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, decorViewHolder) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, decorViewHolder) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, decorViewHolder) : new InsetsControllerBase(window, decorViewHolder);
        properties.getClass();
        long unspecified = Color.Unspecified;
        // Light status bars are requested only for a specified content color with luminance at
        // most 0.5. For example, black content (luminance 0) turns them on, while Unspecified or
        // white content leaves them off.
        insetsController.setLightStatusBars(!Color.areEqual(this.contentColor, unspecified) && ColorMath.luminance(this.contentColor) <= 0.5);
        properties.getClass();
        // Navigation bars follow the same luminance rule as the status bars above.
        insetsController.setLightNavigationBars(!Color.areEqual(this.contentColor, unspecified) && ColorMath.luminance(this.contentColor) <= 0.5);
        // The handler receives the properties' back behavior, the coroutine scope and the
        // predictive-back progress animatable, and is registered with this dialog as its owner.
        this.backDispatcher.addCallback(this, new BackHandler(properties.backBehavior, scope, predictiveBackProgress, new SwitchTask(this, 10)));
    }

    /**
     * Left empty, so calling cancel() never closes this dialog; closing is reported through
     * onDismiss instead.
     */
    @Override
    public void cancel() {
    }

    /**
     * Stores the new callback, properties and color first, then reapplies the window settings
     * derived from them. The secure-flag step expects getWindow() to be non-null.
     */
    public final void applyWindowParams(Function0 onDismiss, SheetProperties properties, long contentColor, LayoutDirection layoutDirection) {
        this.onDismiss = onDismiss;
        this.params = properties;
        this.contentColor = contentColor;
        SecurePolicy policy = properties.securePolicy;
        ViewGroup.LayoutParams layoutParams = this.anchorView.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // Starts from the anchor root window's own secure bit. The value is false when the root
        // view's layout params are not window params.
        boolean secure = (windowParams == null || (windowParams.flags & 8192) == 0) ? false : true;
        boolean secureFlag = false;
        // Policy ordinal 0 keeps the inherited value, 1 forces the flag on and 2 forces it off.
        switch (policy.ordinal()) {
            case 0:
                // Keeps the secure flag of the anchor's window.
                break;
            case 1:
                secure = true;
                break;
            case 2:
                secure = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (secure) {
            secureFlag = true;
        }
        // With 8192 as the mask only that bit changes. A value of 8192 sets it, and -8193, which
        // has every bit set except 8192, clears it.
        getWindow().setFlags(secureFlag ? 8192 : -8193, 8192);
        int direction = 1;
        // The first layout-direction constant maps to view direction 0 and the second to 1.
        switch (layoutDirection.ordinal()) {
            case 0:
                direction = 0;
                break;
            case 1:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.dialogView.setLayoutDirection(direction);
        Window window = getWindow();
        if (window != null) {
            // Setting both dimensions to -1 makes the dialog window fill its parent.
            window.setLayout(-1, -1);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // API 30 and above gets a different soft-input mode from older releases.
            window2.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The superclass decides whether the touch was consumed. Only then is onDismiss called,
        // and the result is returned unchanged.
        boolean handled = super.onTouchEvent(motionEvent);
        if (handled) {
            this.onDismiss.invoke();
        }
        return handled;
    }
}
