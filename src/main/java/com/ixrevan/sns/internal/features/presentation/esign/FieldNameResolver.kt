/*
 * Maps any field name to the wrapped field's value; the name argument is not used.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.internal.features.data.model.common.FieldWithValue
import com.ixrevan.sns.internal.features.data.model.common.FieldName

internal class FieldNameResolver(private val field: FieldWithValue) : (FieldName) -> String {

    override fun invoke(fieldName: FieldName) = field.value

}
