// Stand-in for the SDK's CameraX helper, whose class is not in the sources: a is its R8 lambda that
// binds the camera to a lifecycle once the provider is ready, then calls back; no camera runs.
package com.ixrevan.sns.internal.core.presentation.camera;

import androidx.lifecycle.LifecycleOwner;

import app.cameraprovider.CameraProviderHandle;

import kotlin.jvm.functions.Function0;

public class CameraX {
    public LifecycleOwner boundTo;

    public static void a(CameraProviderHandle provider, CameraX camera, LifecycleOwner owner, Function0 onBound) {
        camera.boundTo = owner;
        onBound.invoke();
    }
}
