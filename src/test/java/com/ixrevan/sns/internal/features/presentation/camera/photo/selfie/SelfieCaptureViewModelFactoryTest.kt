/*
 * Builds SelfieCaptureViewModel through its factory with different argument bundles and checks the
 * first screen state. The document type comes from EXTRA_DOCUMENT_TYPE, and the gallery flag comes
 * from EXTRA_GALLERY_AVAILABLE, which is false when the key is absent.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo.selfie

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixrevan.sns.core.presentation.SNSHostActivity
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelfieCaptureViewModelFactoryTest {
    @get:Rule
    val session = SdkSession()

    /**
     * Counter that gives each view model built in a test its own key.
     */
    private var screens = 0

    private fun shown(activity: SNSHostActivity, args: Bundle): SelfieCaptureViewModel.State {
        val factory = SelfieCaptureViewModelFactory(activity, activity.coreDependencies(), args)
        // A fresh ViewModelStore and a new key per call keep a view model made for an earlier
        // bundle from being returned again.
        val vm = ViewModelProvider(ViewModelStore(), factory)["selfie-${screens++}", SelfieCaptureViewModel::class.java]
        // The state is set after creation, so the test waits until it is no longer null.
        awaitUntil { vm.screenState.value != null }
        return vm.screenState.value!!
    }

    @Test
    fun theSelfieStepAndItsGalleryFlagComeFromTheArguments() {
        session.seedApplicantFlow()
        val activity: SNSHostActivity = session.open(null).get()
        val selfie = DocumentType("SELFIE")
        assertEquals(
            SelfieCaptureViewModel.State(selfie, true),
            shown(activity, bundleOf("EXTRA_DOCUMENT_TYPE" to "SELFIE", "EXTRA_GALLERY_AVAILABLE" to true))
        )
        assertEquals(SelfieCaptureViewModel.State(selfie, false), shown(activity, bundleOf("EXTRA_DOCUMENT_TYPE" to "SELFIE")))
    }
}
