/*
 * Forwards each upstream value to the wrapped collector as a CameraStatus.Enabled that carries the
 * fixed exposure and that value as its flag.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import kotlinx.coroutines.flow.FlowCollector

class PreviewReadyForwarder(
    private val collector: FlowCollector<Any?>,
    private val exposure: CameraExposure
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit only Booleans; null or any other type makes this cast throw.
        val isEnabled = value as Boolean
        collector.emit(SNSLiveness3dFaceViewModel.CameraStatus.Enabled(exposure, isEnabled))
    }
}
