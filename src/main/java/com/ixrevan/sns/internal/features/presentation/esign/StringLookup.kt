/*
 * Looks up a string from two key parts, trying the esign key first and then the data key.
 */
package com.ixrevan.sns.internal.features.presentation.esign

internal class StringLookup(private val viewModel: ESignViewModel) : (String, String) -> String? {

    override fun invoke(p1: String, p2: String) = viewModel.strings["sns_esign_${p1}_$p2"] ?: viewModel.strings["sns_data_%s_%s".format(p1, p2)]
}
