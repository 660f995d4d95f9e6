/*
 * Checks that PhotoDocumentFlowFilter passes on only the states whose isReady is true and keeps
 * their order: of front, blurred, back and glare, only front and back come through.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.util

import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PhotoDocumentFlowFilterTest {
    /**
     * A minimal ViewState with a name, so the states that pass can be told apart.
     */
    private data class State(val name: String, override val isReady: Boolean) : SNSPreviewPhotoDocumentViewModel.ViewState

    @Test
    fun onlyReadyStatesPassInTheirOrder() = runBlocking {
        val states = flowOf(State("front", true), State("blurred", false), State("back", true), State("glare", false))

        val passed = PhotoDocumentFlowFilter(states).toList()

        assertEquals(listOf("front", "back"), passed.map { (it as State).name })
    }
}
