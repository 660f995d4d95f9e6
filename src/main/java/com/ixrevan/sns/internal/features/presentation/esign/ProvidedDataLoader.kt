/*
 * Builds a new provided-data ESign state from the source model's items, with a localized continue
 * title and the data screen info.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.features.data.model.esign.ESignProvidedDataModel

internal class ProvidedDataLoader(
    private val source: ESignProvidedDataModel,
    private val viewModel: ESignViewModel
) {

    suspend operator fun invoke(m: ESignState): ESignState {
        // A null item list becomes an empty one.
        val step = ProvidedData(source.items ?: emptyList())
        val actionTitle = viewModel.getString("sns_esign_provided_data_action_continue")
        // The incoming state is not used; every field comes from this call.
        return ESignState(step, actionTitle, true, screenInfo(viewModel, Screen.ESignDataScreen), false)
    }
}
