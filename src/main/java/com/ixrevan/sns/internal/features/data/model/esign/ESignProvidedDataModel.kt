package com.ixrevan.sns.internal.features.data.model.esign

import com.ixrevan.sns.internal.features.data.model.common.FieldWithValue

/**
 * The data the applicant already provided, which the e-signature shows for a check.
 */
data class ESignProvidedDataModel(val items: List<FieldWithValue>?)
