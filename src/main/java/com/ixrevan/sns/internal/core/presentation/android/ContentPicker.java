package com.ixrevan.sns.internal.core.presentation.android;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user pick one or several files of a type with the system picker, and hands the picked
 * files' uris to a listener: none when the user backed out.
 */
public final class ContentPicker {
    private final Function1<List<Uri>, Unit> onPicked;
    private final ActivityResultLauncher<String> singleLauncher;
    private final ActivityResultLauncher<String> multipleLauncher;

    /**
     * Registers with the caller, so it has to be made before the caller is started.
     */
    public ContentPicker(ActivityResultCaller caller, Function1<List<Uri>, Unit> onPicked) {
        this.onPicked = onPicked;
        // Both launchers are registered here, because registering once the caller is started
        // throws IllegalStateException.
        this.singleLauncher = caller.registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultDispatcher(this, 0));
        this.multipleLauncher = caller.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), new ResultDispatcher(this, 1));
    }

    public void pick(String mimeType, boolean multiple) {
        (multiple ? multipleLauncher : singleLauncher).launch(mimeType);
    }

    public static void onSingleResult(ContentPicker picker, Uri uri) {
        // A single pick the user backs out of gives a null uri, which is passed on as an empty
        // list, so the listener never gets null from here.
        picker.onPicked.invoke(uri == null ? Collections.emptyList() : Collections.singletonList(uri));
    }

    public static void onMultipleResult(ContentPicker picker, List<Uri> uris) {
        // The list goes to the listener as it is; backing out of a multiple pick gives an empty
        // list.
        picker.onPicked.invoke(uris);
    }
}
