/*
 * Exercises the form's per-kind pieces one at a time on bare views: three adapters binding one
 * item, the mapping from item kind to view type, the country summary text and the file field's
 * attachment state. Views are built straight from the application context with empty callbacks and
 * a default style.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.presentation.form.FormItemCallbacks
import com.ixrevan.sns.core.presentation.form.FormItemStyle
import com.ixrevan.sns.core.presentation.form.viewutils.FormCountryUtilsKt
import com.ixrevan.sns.core.presentation.form.viewutils.FormFileUtilsKt
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FieldViewAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val callbacks = object : FormItemCallbacks {}
    private val style = FormItemStyle()

    /**
     * Each applicant-data view shows its text in its first child, a TextView.
     */
    private fun SNSApplicantDataBaseFieldView.text() = (getChildAt(0) as TextView).text.toString()

    @Test
    fun formItemsAreBoundToTheViewsOfTheirType() {
        val field = FormField("<b>Your</b> address", "Where you <i>live</i>")
        val title = SNSApplicantDataTitleView(context)
        val description = SNSApplicantDataDescriptionView(context)
        val section = SNSApplicantDataSectionView(context)
        val item = FormItem.TitleItem(field)

        // All three adapters bind the same title item at position 0, so the differences below come
        // from the adapters alone.
        listOf(TitleItemAdapter(title, callbacks, style), DescriptionItemAdapter(description, callbacks, style), SectionItemAdapter(section, callbacks, style))
            .forEach { it.bind(it.view, item, 0) }

        // The title view keeps the markup as written, the description view shows the title without
        // tags, and the section view shows the description field's text without tags.
        assertEquals("<b>Your</b> address", title.text())
        assertEquals("Your address", description.text())
        assertEquals("Where you live", section.text())
    }

    @Test
    fun viewTypesFollowTheItemKind() {
        val field = FormField(null, null)

        assertEquals(4, FormItemViewTypeKt.getViewType(FormItem.SectionItem(field)))
        assertEquals(18, FormItemViewTypeKt.getViewType(FormItem.CountryFormItem(field, emptyMap())))
        assertEquals(15, FormItemViewTypeKt.getViewType(FormItem.FileFormItem(field, null, null, null)))
        // A null item falls back to view type 3.
        assertEquals(3, FormItemViewTypeKt.getViewType(null))
    }

    @Test
    fun selectedCountriesKeepTheirOrderAndUnknownCodesAreDropped() {
        val view = SNSApplicantDataMultipleCountrySelectionFieldView(context)
        val item = FormItem.CountryFormItem(FormField(null, null), mapOf("FRA" to "France", "USA" to "United States"))

        // Codes keep their input order, and XXX, absent from the item's map, is dropped before the
        // names are joined with a comma and space.
        FormCountryUtilsKt.bindSelectedCountries(view, item, listOf("USA", "XXX", "FRA"))

        assertEquals("United States, France", view.text())
    }

    @Test
    fun anAttachedFileHidesThePickerUntilTheItemHasNoValue() {
        val view = SNSApplicantDataFileFieldView(context)
        val field = FormField(null, null)

        FormFileUtilsKt.bindFiles(view, FormItem.FileFormItem(field, "key", "owner", "file-1"), "scan.pdf")
        // Read before the second bind, which replaces the file list and the picker state.
        val attached = view.files.single()
        val pickerWithFile = view.pickFileButton.visibility
        // The same item with its last argument null leaves no files and shows the picker again.
        FormFileUtilsKt.bindFiles(view, FormItem.FileFormItem(field, "key", "owner", null), "scan.pdf")

        assertEquals("key", attached.attachmentKey)
        assertEquals(View.GONE, pickerWithFile)
        assertEquals(emptyList<Any>(), view.files)
        assertEquals(View.VISIBLE, view.pickFileButton.visibility)
    }
}
