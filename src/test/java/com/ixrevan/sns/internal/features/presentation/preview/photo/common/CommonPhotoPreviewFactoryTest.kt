/*
 * Builds CommonPhotoPreviewViewModel through CommonPhotoPreviewFactory inside a host activity
 * opened with no screen. It checks that the first screen state the view model publishes carries
 * the document given to the factory. The state is produced asynchronously, so the test waits until
 * it is non-null before comparing.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.common

import androidx.lifecycle.ViewModelProvider
import com.ixrevan.sns.core.presentation.SNSHostActivity
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonPhotoPreviewFactoryTest {
    @get:Rule
    val session = SdkSession()

    @Test
    fun thePreviewOfADocumentStepShowsItsDocument() {
        session.seedApplicantFlow()
        val activity: SNSHostActivity = session.open(null).get()
        val document = Document(DocumentType("PROOF_OF_RESIDENCE"))
        // ViewModelProvider keyed on the activity calls the factory, which receives the document,
        // the activity, its core dependencies and null.
        val vm = ViewModelProvider(activity, CommonPhotoPreviewFactory(document, activity, activity.coreDependencies(), null))[CommonPhotoPreviewViewModel::class.java]
        awaitUntil { vm.screenState.value != null }
        assertEquals(document, vm.screenState.value!!.document)
    }
}
