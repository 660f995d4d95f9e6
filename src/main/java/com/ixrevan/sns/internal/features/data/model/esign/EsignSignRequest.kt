package com.ixrevan.sns.internal.features.data.model.esign

/**
 * The code that confirms the electronic signature.
 */
data class EsignSignRequest(val code: String)
