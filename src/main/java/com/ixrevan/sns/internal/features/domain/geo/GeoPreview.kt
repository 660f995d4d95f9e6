package com.ixrevan.sns.internal.features.domain.geo

import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import location.GeoLocationProvider

/** The geolocation step of a proof-of-address preview: where the device is. */
class GeoPreviewUseCase(
    val documentRepository: DocumentRepository,
    val commonRepository: CommonRepository,
    val dataRepository: DataRepository,
    val geoLocationProvider: GeoLocationProvider
)

/** What the proof-of-address preview reads of the geolocation step. */
class GeoPreviewInteractor(
    val documentRepository: DocumentRepository,
    val commonRepository: CommonRepository,
    val dataRepository: DataRepository
)
