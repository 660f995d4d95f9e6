/*
 * An activity-result callback that forwards each result to ContentPicker, with index choosing the
 * single-Uri or list handler.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class ResultDispatcher implements ActivityResultCallback {

    public final int index;
    public final ContentPicker picker;

    public ResultDispatcher(ContentPicker picker, int index) {
        this.index = index;
        this.picker = picker;
    }

    // Index 0 delivers a single Uri, any other index a list of results.
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The index must match the kind of contract the callback was registered with; a mismatched
        // result type fails the cast here.
        switch (this.index) {
            case 0:
                ContentPicker.onSingleResult(this.picker, (Uri) obj);
                return;
            default:
                ContentPicker.onMultipleResult(this.picker, (List) obj);
                return;
        }
    }
}
