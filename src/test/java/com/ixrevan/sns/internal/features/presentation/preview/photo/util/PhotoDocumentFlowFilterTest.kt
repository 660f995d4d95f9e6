package com.ixrevan.sns.internal.features.presentation.preview.photo.util

import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel.ViewState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PhotoDocumentFlowFilterTest {
    @Test
    fun onlyReadyStatesPassInTheirOrder() = runBlocking {
        val states = listOf(ViewState(false), ViewState(true), ViewState(false), ViewState(true))

        val passed = PhotoDocumentFlowFilter(flowOf(*states.toTypedArray())).toList()

        assertEquals(listOf(states[1], states[3]), passed)
    }
}
