/*
 * Builds a form-state transform that puts the given field, carrying the given options, into the
 * state.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.internal.core.presentation.form.FormModels.FormField
import com.ixrevan.sns.internal.core.presentation.form.FormModels.FormState
import com.ixrevan.sns.internal.core.presentation.form.FormModels.Option

internal class FieldListUpdater(private val field: FormField, private val list: List<Option>) : (FormState) -> FormState {

    override fun invoke(b: FormState): FormState {
        // The result holds only this one field, so any other fields in the incoming state are
        // replaced.
        return b.copy(fields = listOf(field.copy(options = list)))
    }
}
