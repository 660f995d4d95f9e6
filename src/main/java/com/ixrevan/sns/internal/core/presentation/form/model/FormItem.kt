package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField

/**
 * An item of the applicant-data form. Each subtype is one kind of row; FormItemViewTypeKt maps it
 * to the view type of its row (title 0, subtitle 1, description 2, section 4, indent 5), and
 * FormFragment shows each in the row of that view type.
 */
sealed class FormItem {
    /**
     * Every subtype carries the server's field, so code that needs only its label, description or
     * id can read it without matching on the subtype.
     */
    abstract val field: FormField

    /**
     * Being data classes, two items of one subtype with equal fields are equal.
     */
    data class TitleItem(override val field: FormField) : FormItem()
    data class SubtitleItem(override val field: FormField) : FormItem()
    data class DescriptionItem(override val field: FormField) : FormItem()
    /** A text field. */
    data class TextItem(override val field: FormField) : FormItem()
    data class SectionItem(override val field: FormField) : FormItem()
    data class IndentItem(override val field: FormField) : FormItem()
    /** A yes/no field, shown as a checkbox; its value is "true" or "false". */
    data class BoolItem(override val field: FormField) : FormItem()
    /** Items under one title, such as the options of a question. */
    data class GroupItem(override val field: FormField, val items: List<FormItem>) : FormItem()
    /**
     * These subtypes hold nothing beyond the field; the class alone tells their rows apart.
     */
    data class ViewType8Item(override val field: FormField) : FormItem()
    data class ViewType9Item(override val field: FormField) : FormItem()
    data class ViewType10Item(override val field: FormField) : FormItem()
    data class ViewType11Item(override val field: FormField) : FormItem()
    data class ViewType12Item(override val field: FormField) : FormItem()
    data class ViewType13Item(override val field: FormField) : FormItem()
    data class ViewType14Item(override val field: FormField) : FormItem()
    data class ViewType16Item(override val field: FormField) : FormItem()
    data class ViewType17Item(override val field: FormField) : FormItem()

    /** A field of several countries; [countries] maps each selectable code to its name. */
    data class CountryFormItem(override val field: FormField, val countries: Map<String, String>) : FormItem()

    /** A file field; [value] is the attached file's id, null while nothing is attached. */
    data class FileFormItem(
        override val field: FormField,
        val attachmentKey: String?,
        val attachmentOwner: String?,
        val value: String?
    ) : FormItem()
}
