package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.internal.features.data.model.common.FieldModels
import com.ixrevan.sns.internal.features.data.model.common.FieldName

internal class FieldNameResolver(private val field: FieldModels.Field) : (FieldName) -> String {

    /**
     * Returns the bound field's value for every name; the argument is ignored.
     */
    override fun invoke(fieldName: FieldName) = field.value

}
