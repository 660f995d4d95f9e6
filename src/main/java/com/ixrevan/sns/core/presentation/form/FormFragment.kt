/*
 * Shows a form as a vertical column of rows, rebuilt whole each time the parent screen's form view
 * model emits a state. Each row's starting value comes from the model's value provider, looked up
 * by screen id and field id. Edits and checks go back through onOptionChanged. A group adds its
 * title row and then, recursively, its children's rows into the same column.
 */
package com.ixrevan.sns.core.presentation.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.ixrevan.sns.core.presentation.form.viewadapter.DescriptionItemAdapter
import com.ixrevan.sns.core.presentation.form.viewadapter.FieldViewAdapter
import com.ixrevan.sns.core.presentation.form.viewadapter.FormItemViewTypeKt
import com.ixrevan.sns.core.presentation.form.viewadapter.IndentItemAdapter
import com.ixrevan.sns.core.presentation.form.viewadapter.SectionItemAdapter
import com.ixrevan.sns.core.presentation.form.viewadapter.SubtitleItemAdapter
import com.ixrevan.sns.core.presentation.form.viewadapter.TitleItemAdapter
import com.ixrevan.sns.core.presentation.form.viewutils.FormCountryUtilsKt
import com.ixrevan.sns.core.presentation.form.viewutils.FormFileUtilsKt
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.core.widget.applicantData.SNSIndentView
import com.ixrevan.sns.internal.core.common.collectWhenStarted
import com.ixrevan.sns.internal.core.presentation.form.FormContainerHost
import com.ixrevan.sns.internal.core.presentation.form.FormListener
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/**
 * The form of a screen: shows the items of the form view model that its host screen gives, each in
 * the row of its view type, and reports each change back to it.
 */
class FormFragment : Fragment(), FormItemCallbacks {

    private val style = FormItemStyle()

    /**
     * requireArguments throws when the fragment has no arguments; a missing id reads as empty.
     */
    private val screenId: String
        get() = requireArguments().getString(ARG_SCREEN_ID).orEmpty()

    /**
     * Looked up on each access; the parent fragment must implement FormContainerHost or the cast
     * throws.
     */
    private val formViewModel: FormListener
        get() = (parentFragment as FormContainerHost).getFormViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formViewModel.getState().collectWhenStarted(viewLifecycleOwner) { show(view as LinearLayout, it) }
    }

    private fun show(layout: LinearLayout, state: FormListener.FormState) {
        // Each state replaces all rows, so rows keep nothing between states and their values are
        // read anew.
        layout.removeAllViews()
        state.items.forEachIndexed { position, item -> addItem(layout, item, position) }
        // A form-wide error is shown as a plain text line after the last row.
        state.error?.let { layout.addView(TextView(layout.context).apply { text = it }) }
    }

    private fun addItem(layout: LinearLayout, item: FormItem, position: Int) {
        val context = layout.context
        val listener = formViewModel
        // Items without a field id get a null value, which the checkbox shows as unchecked and the
        // text field as empty.
        val value = item.field.id?.let { listener.getFormValueProvider().getFormValue(screenId, it) }
        // View types not listed here fall through to the plain text-field row.
        val row: View = when (FormItemViewTypeKt.getViewType(item)) {
            0 -> TitleItemAdapter(SNSApplicantDataTitleView(context), this, style).bound(item, position)
            1 -> SubtitleItemAdapter(SNSApplicantDataSubtitleView(context), this, style).bound(item, position)
            2 -> DescriptionItemAdapter(SNSApplicantDataDescriptionView(context), this, style).bound(item, position)
            4 -> SectionItemAdapter(SNSApplicantDataSectionView(context), this, style).bound(item, position)
            5 -> IndentItemAdapter(SNSIndentView(context), this, style).bound(item, position)
            6 -> CheckBox(context).apply {
                text = item.field.label
                // toBoolean is true only for "true" in any letter case, so null or any other text
                // shows as unchecked.
                isChecked = value.toBoolean()
                // Set after isChecked so that loading the stored value is not reported back;
                // changes go out as "true" or "false".
                setOnCheckedChangeListener { _, checked -> listener.onOptionChanged(item, checked.toString()) }
            }
            7 -> {
                // A group is its title row, then the rows of its items.
                layout.addView(TitleItemAdapter(SNSApplicantDataTitleView(context), this, style).bound(item, position))
                (item as FormItem.GroupItem).items.forEachIndexed { index, child -> addItem(layout, child, index) }
                // The group's rows are already added, so it skips the addView below. Its children
                // are bound with their index within the group, so positions restart at 0.
                return
            }
            15 -> SNSApplicantDataFileFieldView(context).also { FormFileUtilsKt.bindFiles(it, item as FormItem.FileFormItem, value) }
            18 -> SNSApplicantDataMultipleCountrySelectionFieldView(context).also {
                // A stored value of "A,B" becomes the list [A, B]; a null value is passed on as
                // null.
                FormCountryUtilsKt.bindSelectedCountries(it, item as FormItem.CountryFormItem, value?.split(","))
            }
            else -> SNSApplicantDataBaseFieldView(context).apply {
                (getChildAt(0) as TextView).text = item.field.label
                // The label goes in the base view's first child, which must be a TextView; the
                // editor is added after the base view's own children.
                addView(EditText(context).apply {
                    setText(value)
                    hint = item.field.description
                    // Added after setText so that filling in the stored value is not reported as
                    // an edit.
                    doAfterTextChanged { listener.onOptionChanged(item, it?.toString()) }
                })
            }
        }
        layout.addView(row)
    }

    private fun FieldViewAdapter.bound(item: FormItem, position: Int): View = view.also { bind(it, item, position) }

    companion object {
        private const val ARG_SCREEN_ID = "arg_screen_id"
        private const val ARG_ID_DOC_SET_TYPE = "arg_id_doc_set_type"

        fun newInstance(screenId: String, idDocSetType: String) = FormFragment().apply {
            arguments = bundleOf(ARG_SCREEN_ID to screenId, ARG_ID_DOC_SET_TYPE to idDocSetType)
        }
    }
}
