/*
 * Builds ErrorViewModel through its factory and checks which AppError its state shows. It shows
 * the one stored under arg_error, or a default AppError.Generic when the arguments are null or
 * hold something that is not an AppError.
 */
package com.ixrevan.sns.internal.features.presentation.error

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixrevan.sns.core.presentation.SNSHostActivity
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.AppError
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorViewModelFactoryTest {
    @get:Rule
    val session = SdkSession()

    /**
     * Lazy, so seeding and opening happen once, on first use inside a test, after the session rule
     * has started.
     */
    private val activity: SNSHostActivity by lazy {
        session.seedApplicantFlow()
        session.open(null).get()
    }

    private var screens = 0

    private fun shownError(args: Bundle?): AppError {
        val factory = ErrorViewModelFactory(activity, activity.coreDependencies(), args)
        // A new store and key per call give each bundle its own view model.
        val vm = ViewModelProvider(ViewModelStore(), factory)["error-${screens++}", ErrorViewModel::class.java]
        awaitUntil { vm.screenState.value != null }
        return vm.screenState.value!!.error
    }

    @Test
    fun theErrorOfTheArgumentsIsShown() {
        val error = AppError.Generic("No connection", "Check the network", null)
        assertEquals(error, shownError(bundleOf("arg_error" to error)))
    }

    @Test
    fun noErrorOrAnotherValueInTheArgumentsShowsAGenericError() {
        assertEquals(AppError.Generic(), shownError(null))
        // A String under arg_error is not taken as an error.
        assertEquals(AppError.Generic(), shownError(bundleOf("arg_error" to "oops")))
    }
}
