package com.ixrevan.sns.internal.features.data.model.common.remote.response

import com.ixrevan.sns.internal.features.data.model.common.Fields

/**
 * The settings of a proof-of-address step: the address fields it asks for.
 */
data class StepDataResponse(val id: String?, val fields: List<Fields.Field>?)

/** The address fields of the step; a step without fields asks for none. */
fun mapStepData(response: StepDataResponse): Fields = Fields(response.fields.orEmpty())
