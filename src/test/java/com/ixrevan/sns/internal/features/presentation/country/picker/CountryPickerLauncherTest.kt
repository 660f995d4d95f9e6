/*
 * Opens the country picker dialog on a host activity through CountryPickerLauncher.INSTANCE and
 * drives it through its views. The single picker shows the countries sorted by name, narrows them
 * by the search text, and reports the tapped country before it closes. The multi picker starts
 * with the preselected countries, counts the choices in its submit label and hands them to the
 * listener. The hint and labels come from the seeded strings, so seed runs before the activity
 * opens.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.views
import com.ixrevan.sns.core.widget.SNSTextInputLayout
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryPickerLauncherTest {
    @get:Rule
    val session = SdkSession()

    /**
     * Not in name order; the single picker is expected to show them sorted by name.
     */
    private val countries = listOf(CountryItem("USA", "United States"), CountryItem("FRA", "France"), CountryItem("DEU", "Germany"))

    private fun seed() {
        session.backend.put("/resources/sdk/featureFlags", "{}")
        session.backend.put("/resources/sdk/config", """{"flowType":"Applicant"}""")
        session.backend.put(
            "/resources/sdk/strings",
            """{"sns_countries_search_placeholder":"Search","sns_countries_action_selectMultiple":"Select {count}",
               "sns_countries_action_selectNothing":"Select none"}"""
        )
    }

    /**
     * A RecyclerView has no row views until it is measured and laid out, so this forces a layout
     * large enough for all three rows and then reads each row's text1 label.
     */
    private fun names(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        return views(list).filter { it.id == android.R.id.text1 }.map { (it as TextView).text.toString() }
    }

    @Test
    fun aSearchNarrowsTheSortedListAndATapPicksTheCountry() {
        seed()
        val activity = session.open(null).get()
        var picked: CountryItem? = null
        CountryPickerLauncher.INSTANCE.showSinglePicker(activity, countries, object : CountryPickerLauncher.OnCountrySelectedListener {
            override fun onDismiss() {}
            override fun onItemSelected(countryItem: CountryItem) {
                picked = countryItem
            }
        })
        // The dialog is found by its tag, and the test waits until its view exists before reading
        // it.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("CountryPickerDialog")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("CountryPickerDialog")!!.requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.sns_list)!!
        assertEquals(listOf("France", "Germany", "United States"), names(list))
        val search = sheet.findViewById<SNSTextInputLayout>(R.id.sns_search)!!.editText!!
        // The hint is the placeholder string from the backend.
        awaitUntil { search.hint?.toString() == "Search" }

        // "ger" matches only Germany even though the name starts with a capital G, so the filter
        // does not depend on case.
        search.setText("ger")
        awaitUntil { names(list) == listOf("Germany") }
        // The single remaining row is at adapter position 0.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // One tap both reports DEU to the listener and removes the dialog.
        awaitUntil { picked == CountryItem("DEU", "Germany") && activity.supportFragmentManager.findFragmentByTag("CountryPickerDialog") == null }
    }

    @Test
    fun theMultiPickerCountsItsChoicesAndSubmitsThem() {
        seed()
        val activity = session.open(null).get()
        var submitted: List<*>? = null
        CountryPickerLauncher.INSTANCE.showMultiPicker(activity, countries, setOf(countries[0]), object : CountryPickerLauncher.OnCountriesSelectedListener {
            override fun onDismiss() {}
            override fun onItemsSelected(list: List<*>) {
                submitted = list
            }
        })
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("CountryPickerDialog")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("CountryPickerDialog")!!.requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.sns_list)!!
        val submit = sheet.findViewById<Button>(R.id.sns_submit)!!
        // USA is preselected, so the {count} template starts at Select 1.
        awaitUntil { submit.text.toString() == "Select 1" }

        // Lays out the rows so position 0 has a view holder; tapping it adds France and raises the
        // count to 2.
        names(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { submit.text.toString() == "Select 2" }
        submit.performClick()

        // The preselected country comes first, then the one just picked.
        assertEquals(listOf(countries[0], countries[1]), submitted)
    }
}
