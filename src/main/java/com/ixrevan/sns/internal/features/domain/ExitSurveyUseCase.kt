package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

/**
 * The options of a question and the form item that asks it.
 */
interface OptionsInteractor {
    fun options(): List<String>

    /** A titled group with a yes/no field for each option, [values] being option ids and their texts. */
    fun buildItem(title: String?, values: List<Pair<String, String>>): FormItem
}

/**
 * The exit survey's question: its option ids are the config's "exitSurveyOptions" setting.
 */
class ExitSurveyUseCase(private val dataRepository: DataRepository) : OptionsInteractor {

    constructor(dependencies: CoreDependencies) : this(dependencies.dataRepository)

    /**
     * This reads only the cached config, so it stays empty until the config has been fetched.
     * Entries that aren't strings are dropped.
     */
    override fun options(): List<String> =
        (dataRepository.getCachedConfig()?.settings?.get("exitSurveyOptions") as? List<*>)?.filterIsInstance<String>().orEmpty()

    /**
     * The group's field id is "exitSurvey", and each yes/no field takes its option id as its field
     * id.
     */
    override fun buildItem(title: String?, values: List<Pair<String, String>>): FormItem =
        FormItem.GroupItem(
            FormField(title, null, "exitSurvey"),
            values.map { (id, text) -> FormItem.BoolItem(FormField(text, null, id)) }
        )
}
