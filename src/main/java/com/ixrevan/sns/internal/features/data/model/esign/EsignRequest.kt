package com.ixrevan.sns.internal.features.data.model.esign

/**
 * The data the applicant provides for the electronic signature.
 */
data class EsignRequest(val data: Map<String, String>)
