/*
 * Builds the liveness view model for the selfie document type, wiring it to the core dependencies'
 * repositories.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.presentation.prooface.session.Liveness3dFaceSessionFactory
import liveness.PlainFaceDetector

/**
 * Builds the liveness screen's view model for the selfie step, over the verification's
 * repositories and its liveness server.
 */
internal class SNSLiveness3dFaceViewModelFactory(private val deps: CoreDependencies) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The same DocumentType instance goes to both the view model and the watcher, so they
        // refer to one document step.
        val selfie = DocumentType("SELFIE")
        // Each create call makes a new PlainFaceDetector. This one factory is given to both the
        // session factory and the view model.
        val faceDetectors = FaceDetector.Factory { PlainFaceDetector() }
        // modelClass isn't read, so this factory always returns the liveness view model.
        return SNSLiveness3dFaceViewModel(
            selfie,
            deps.settingsRepository,
            deps.commonRepository,
            deps.dataRepository,
            Liveness3dFaceSessionFactory(deps.liveness3dFaceRepository, faceDetectors),
            SelfieSubmissionWatcher(deps.dataRepository, selfie),
            ::LivenessStateMapper,
            faceDetectors
        ) as T
    }
}
