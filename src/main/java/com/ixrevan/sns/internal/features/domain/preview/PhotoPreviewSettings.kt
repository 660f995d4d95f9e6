package com.ixrevan.sns.internal.features.domain.preview

import android.content.Context
import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

/** The settings of a photo preview screen. */
class PhotoPreviewSettings @JvmOverloads constructor(
    val context: Context,
    val dataRepository: DataRepository,
    val documentRepository: DocumentRepository,
    val isGalleryUpload: Boolean = false
)
