package com.ixrevan.sns.internal.features.domain.preview

import android.content.Context
import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

/**
 * What the document preview screens share: the app context and the repositories of the documents
 * and of the verification's data.
 */
class PhotoPreviewSettings(
    val context: Context,
    val dataRepository: DataRepository,
    val documentRepository: DocumentRepository
)
