package com.ixrevan.sns.internal.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model behind a form: the items it shows, the values it holds, and what it does when the
 * user changes one.
 */
interface FormListener {

    /** The form's page, its items, an error to show, and extras. */
    data class FormState(val page: Int, val items: List<FormItem>, val error: String?, val extras: FormExtras)

    class FormExtras

    fun onOptionChanged(item: FormItem, value: String?)

    fun getFormValueProvider(): FormValueProvider

    fun getState(): StateFlow<FormState>
}

/**
 * The same type under a second name; code that takes a FormViewModel takes any FormListener.
 */
typealias FormViewModel = FormListener

/** The value a field of a form holds now. */
interface FormValueProvider {
    /**
     * screenId and fieldId together name one field; null when it holds no value.
     */
    fun getFormValue(screenId: String, fieldId: String): String?
}

/** A screen that hosts a form: the form finds its view model there. */
interface FormContainerHost {
    fun getFormViewModel(): FormViewModel
}
