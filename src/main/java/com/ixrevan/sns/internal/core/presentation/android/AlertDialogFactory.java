/*
 * Builds a two-button confirmation dialog and holds the static handlers its buttons run. The
 * positive button gets a DialogClickListener with index 0, which routes clicks to
 * dismissAndRunOrFallback together with the activity. The negative button and cancelling both
 * receive onNegative through indexed listeners. Each handler dismisses the dialog before running
 * its callback and tolerates a null callback.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import listeners.IndexedCancelListener;
import listeners.IndexedClickListener;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder;
import com.ixrevan.sns.internal.core.common.ActivityHelper;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class AlertDialogFactory {

    public static final AlertDialogFactory INSTANCE = new AlertDialogFactory();

    // Applies the default arguments selected by the mask: unset callbacks become null.
    public static AlertDialog createDialogWithDefaults(AlertDialogFactory factory, Activity activity, CharSequence message, CharSequence positiveText, CharSequence negativeText, Function0 onNegative, Function0 onPositive, int mask, Object unused) {
        // Bit 0x10 drops onNegative and bit 0x20 drops onPositive; for example mask 0x30 passes
        // null for both, so a positive click falls back to the activity's default action.
        return factory.createDialog(activity, message, positiveText, negativeText, (mask & 0x10) != 0 ? null : onNegative, (mask & 0x20) != 0 ? null : onPositive);
    }

    public final AlertDialog createDialog(Activity activity, CharSequence message, CharSequence positiveText, CharSequence negativeText, Function0 onNegative, Function0 onPositive) {
        return new SNSAlertDialogBuilder(activity).setMessage(message).setNegativeButton(negativeText, new IndexedClickListener(onNegative, 2)).setPositiveButton(positiveText, new DialogClickListener(0, onPositive, activity)).setOnCancelListener(new IndexedCancelListener(onNegative, 1)).create();
    }

    public static final void onNegativeClick(Function0 onNegative, DialogInterface dialog, int which) {
        // Dismissal comes first, so the dialog closes whether or not a callback is present.
        dialog.dismiss();
        if (onNegative != null) {
            onNegative.invoke();
        }
    }

    // Without a callback the positive button falls back to the activity's default action.
    public static final void dismissAndRunOrFallback(Function0 onPositive, Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (onPositive != null) {
            onPositive.invoke();
            return;
        }
        ActivityHelper.performDefaultAction(activity);
    }

    public static final void onDialogCancel(Function0 onCancel, DialogInterface dialog) {
        dialog.dismiss();
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
