/*
 * Undoes one registration when its effect is disposed. The int kind chosen at construction picks
 * which cleanup dispose() runs on the single stored target, and that branch casts the target to
 * the type it expects. Kinds 0 to 13 each have their own branch, and any other value falls to the
 * default branch, so a target of the wrong type fails with ClassCastException only when dispose
 * runs. Several branches check a nullable field first, so disposing when nothing was started does
 * nothing, and some clear that field afterwards.
 */
package app.dispatch;

import app.dordalio.support.ConversationItem;

import G0.S5_2;
import G0.b3_2;
import G0.g2_2;

import runtime.DisposableEffectResult;
import runtime.ObserverHandle;

import T0.u_2;

import V1.B_2;
import V1.D_2;

import android.view.ActionMode;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import n0.E_2;
import n0.M_2;
import n0.Q_2;

import v1.u0_2;

public final class CleanupHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public CleanupHandle(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Closes whatever session the host currently stores; with none stored, disposing
                // is a no-op.
                TextContextMenuSession menuSession = (TextContextMenuSession) ((SessionHost) obj).sessionState.getValue();
                if (menuSession != null) {
                    menuSession.close();
                    return;
                }
                return;
            case 1:
                g2_2 attachListener = (g2_2) obj;
                boolean attached = attachListener.a;
                View view = attachListener.b;
                // The global-layout listener is removed only while flag a is set, and the flag is
                // then reset, whereas the attach-state listener below is removed every time.
                if (attached) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(attachListener);
                    attachListener.a = false;
                }
                view.removeOnAttachStateChangeListener(attachListener);
                return;
            case 2:
                b3_2 composeDialog = (b3_2) obj;
                // Dismisses the dialog before disposing the composition held in h; the popup in
                // kind 4 follows the same order.
                composeDialog.dismiss();
                composeDialog.h.disposeComposition();
                return;
            case 3:
                Job job = ((S5_2) obj).c;
                if (job != null) {
                    job.cancel((CancellationException) null);
                    return;
                }
                return;
            case 4:
                B_2 composePopup = (B_2) obj;
                composePopup.dismiss();
                composePopup.g.disposeComposition();
                return;
            case 5:
                D_2 composeWindow = (D_2) obj;
                composeWindow.disposeComposition();
                // Clears the view-tree lifecycle owner tag before removeViewImmediate detaches the
                // view through f.
                composeWindow.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, null);
                composeWindow.f.removeViewImmediate(composeWindow);
                return;
            case 6:
                ActivityResultLauncher launcher = ((f.a_2) obj).a;
                if (launcher == null) {
                    // Unlike the other branches, a missing launcher is an error here rather than a
                    // no-op.
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                return;
            case 7:
                ((f.b_2) obj).remove();
                return;
            case 8:
                ((f.i_2) obj).remove();
                return;
            case 9:
                ((E_2) obj).d = null;
                return;
            case 10:
                Q_2 scopeTask = (Q_2) obj;
                C6.a_2 activeFlag = scopeTask.c;
                if (activeFlag != null) {
                    // Sets flag a to false on the object held in c before dropping the reference,
                    // so anything still holding that object sees the false flag.
                    activeFlag.a = false;
                }
                scopeTask.c = null;
                return;
            case 11:
                ((M_2) obj).f = true;
                return;
            case 12:
                ((ConversationItem) obj).n();
                return;
            case 13:
                ((u0_2) obj).b.invoke();
                return;
            default:
                // Default branch: disposes the selection holder's observer handle h if present,
                // calls a() on the holder, then finishes any action mode in h and forgets it.
                y0.g_2 actionModeHelper = (y0.g_2) obj;
                u_2 selectionHolder = actionModeHelper.e;
                ObserverHandle session = selectionHolder.h;
                if (session != null) {
                    session.dispose();
                }
                selectionHolder.a();
                ActionMode actionMode = actionModeHelper.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHelper.h = null;
                return;
        }
    }
}
