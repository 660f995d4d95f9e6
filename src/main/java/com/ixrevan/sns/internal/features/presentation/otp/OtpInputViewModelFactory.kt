/*
 * Creates an OtpInputViewModel from a bundle and the shared dependencies. The document may be
 * absent, while the strings key and the code parameters must be present, since their non-null
 * assertions throw otherwise.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.core.presentation.screen.OtpParams
import com.ixrevan.sns.internal.features.data.model.common.Document

/**
 * Builds the code screen's view model from the screen's arguments.
 */
internal class OtpInputViewModelFactory(
    private val owner: OtpInputFragment,
    private val args: Bundle?,
    private val deps: CoreDependencies
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The bundle given to the factory wins; without one, the fragment's own arguments are
        // used, and requireArguments throws if the fragment has none.
        val arguments = args ?: owner.requireArguments()
        return OtpInputViewModel(
            arguments.getParcelable<Document>("arg_doc"),
            arguments.getString("arg_strings_key")!!,
            arguments.getParcelable<OtpParams>("arg_otp_params")!!,
            deps.applicantId,
            deps.applicantRepository,
            deps.commonRepository,
            deps.dataRepository
        ) as T
    }
}
