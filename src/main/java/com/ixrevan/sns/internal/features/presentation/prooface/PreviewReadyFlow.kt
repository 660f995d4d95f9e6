package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewReadyFlow(
    private val upstream: Flow<Any?>,
    private val exposure: CameraExposure
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collection wraps its own forwarder, so every value reaches the collector as a
        // CameraStatus.Enabled tied to this exposure.
        upstream.collect(PreviewReadyForwarder(collector, exposure))
    }
}
