/*
 * Renders a FormFragment inside a host fragment that serves as its view model and value source. It
 * then pushes a list of items through the host's state flow. It checks that each item becomes one
 * row of the matching applicant-data view, in order, showing the expected text.
 */
package com.ixrevan.sns.core.presentation.form

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.internal.core.presentation.form.FormContainerHost
import com.ixrevan.sns.internal.core.presentation.form.FormListener
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormFragmentTest {
    /**
     * Returns itself for both the form view model and the value provider, so the form's state and
     * values all come from this fragment.
     */
    class Host : Fragment(), FormContainerHost, FormListener, FormValueProvider {
        val formState = MutableStateFlow(FormListener.FormState(0, emptyList(), null, FormListener.FormExtras()))
        override fun getFormViewModel() = this
        override fun onOptionChanged(item: FormItem, value: String?) {}
        override fun getFormValueProvider() = this
        /**
         * Only the field id countries has a value, USA,FRA; any other id gets null.
         */
        override fun getFormValue(screenId: String, fieldId: String) = mapOf("countries" to "USA,FRA")[fieldId]
        override fun getState() = formState
    }

    @Test
    fun eachItemIsShownInTheRowOfItsViewType() {
        val host = Host()
        // The host is attached first because the form is added as its child; commitNow applies
        // each transaction at once.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(host, null).commitNow()
        val form = FormFragment.newInstance("screen", "type")
        host.childFragmentManager.beginTransaction().add(form, null).commitNow()
        val items = listOf(
            FormItem.TitleItem(FormField("Address", null)),
            FormItem.DescriptionItem(FormField("<b>Where</b> you live", null)),
            FormItem.TextItem(FormField("Town", null, "town")),
            FormItem.CountryFormItem(FormField(null, null, "countries"), mapOf("FRA" to "France", "USA" to "United States"))
        )
        // Replacing the state value is what hands the items to the form; idling the main looper
        // lets it render them.
        host.formState.value = host.formState.value.copy(items = items)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (form.requireView() as ViewGroup).children.toList()
        assertEquals(
            listOf(SNSApplicantDataTitleView::class, SNSApplicantDataDescriptionView::class, SNSApplicantDataBaseFieldView::class, SNSApplicantDataMultipleCountrySelectionFieldView::class),
            rows.map { it::class }
        )
        // The description's markup is stripped, and the country value USA,FRA becomes the names in
        // value order, not map order.
        assertEquals(listOf("Address", "Where you live", "Town", "United States, France"), rows.map { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() })
    }
}
