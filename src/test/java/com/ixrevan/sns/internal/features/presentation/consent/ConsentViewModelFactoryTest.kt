/*
 * Seeds the config with a list of consents and matching strings, then builds ConsentViewModel
 * through its factory on a host activity. With consents, the state holds the title and one item
 * per consent, whose text is null where no string exists. With an empty list the view model sends
 * an error event instead and never sets a state.
 */
package com.ixrevan.sns.internal.features.presentation.consent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.SNSHostActivity
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.internal.core.domain.SdkSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentViewModelFactoryTest {
    @get:Rule
    val session = SdkSession()

    /**
     * Seeds feature flags, config and strings before opening the activity whose dependencies the
     * factory uses.
     */
    private fun viewModel(consents: String): ConsentViewModel {
        session.backend.put("/resources/sdk/featureFlags", "{}")
        session.backend.put("/resources/sdk/config", """{"flowType":"Applicant","settings":{"consents":$consents}}""")
        session.backend.put("/resources/sdk/strings", """{"sns_consent_title":"Your consent","sns_consent_terms":"I accept the terms"}""")
        val activity: SNSHostActivity = session.open(null).get()
        return ViewModelProvider(activity, ConsentViewModelFactory(activity, activity.coreDependencies(), null))[ConsentViewModel::class.java]
    }

    @Test
    fun theConsentsOfTheConfigAreShownWithTheirTexts() {
        val vm = viewModel("""["terms","privacy"]""")
        awaitUntil { vm.screenState.value != null }
        val state = vm.screenState.value!!
        assertEquals("Your consent", state.title)
        // terms has a string under sns_consent_terms, while privacy has none, so its text is null.
        assertEquals(listOf(ConsentViewModel.Item("terms", "I accept the terms"), ConsentViewModel.Item("privacy", null)), state.items)
    }

    @Test
    fun aConfigWithoutConsentsEndsTheScreenWithAnError() {
        val vm = viewModel("[]")
        var event: BaseViewModel.Event? = null
        // The collector is launched before screenState is read, so the first event is caught.
        vm.viewModelScope.launch { event = vm.eventFlow.first() }
        vm.screenState
        awaitUntil { event != null }
        // The error event's idDocSetType is TYPE_UNKNOWN, and the state stays null.
        assertEquals("TYPE_UNKNOWN", (event as BaseViewModel.ErrorEvent).error.idDocSetType)
        assertNull(vm.screenState.value)
    }
}
