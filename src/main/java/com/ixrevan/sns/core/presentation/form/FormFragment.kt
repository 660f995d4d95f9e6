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
import com.ixrevan.sns.internal.core.common.collectWhenStarted
import com.ixrevan.sns.internal.core.presentation.form.FormContainerHost
import com.ixrevan.sns.internal.core.presentation.form.FormListener
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/**
 * The form of a screen: shows the items of the form view model that its host screen gives (a
 * title, a checkbox for each yes/no field, a text field for each text item) and reports each
 * change back to it.
 */
class FormFragment : Fragment() {

    private val screenId: String
        get() = requireArguments().getString(ARG_SCREEN_ID).orEmpty()

    private val formViewModel: FormListener
        get() = (parentFragment as FormContainerHost).getFormViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formViewModel.getState().collectWhenStarted(viewLifecycleOwner) { show(view as LinearLayout, it) }
    }

    private fun show(layout: LinearLayout, state: FormListener.FormState) {
        layout.removeAllViews()
        state.items.forEach { addItem(layout, it) }
        state.error?.let { layout.addView(TextView(layout.context).apply { text = it }) }
    }

    private fun addItem(layout: LinearLayout, item: FormItem) {
        val listener = formViewModel
        val value = item.field.id?.let { listener.getFormValueProvider().getFormValue(screenId, it) }
        when (item) {
            is FormItem.GroupItem -> {
                item.field.label?.let { layout.addView(TextView(layout.context).apply { text = it }) }
                item.items.forEach { addItem(layout, it) }
            }
            is FormItem.BoolItem -> layout.addView(CheckBox(layout.context).apply {
                text = item.field.label
                isChecked = value.toBoolean()
                setOnCheckedChangeListener { _, checked -> listener.onOptionChanged(item, checked.toString()) }
            })
            else -> {
                item.field.label?.let { layout.addView(TextView(layout.context).apply { text = it }) }
                layout.addView(EditText(layout.context).apply {
                    setText(value)
                    hint = item.field.description
                    doAfterTextChanged { listener.onOptionChanged(item, it?.toString()) }
                })
            }
        }
    }

    companion object {
        private const val ARG_SCREEN_ID = "arg_screen_id"
        private const val ARG_ID_DOC_SET_TYPE = "arg_id_doc_set_type"

        fun newInstance(screenId: String, idDocSetType: String) = FormFragment().apply {
            arguments = bundleOf(ARG_SCREEN_ID to screenId, ARG_ID_DOC_SET_TYPE to idDocSetType)
        }
    }
}
