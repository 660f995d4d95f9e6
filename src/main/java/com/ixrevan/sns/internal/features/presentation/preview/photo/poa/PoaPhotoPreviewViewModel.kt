/*
 * Runs the proof-of-address preview as a form. Collecting the state flow first emits the
 * document's Preview. It then loads the address fields, seeds values with each field's current
 * value keyed by its name, builds one text item per field and fires ShowPreview. The form reads
 * values through formValueProvider and writes them back through onOptionChanged, so values holds
 * what continue submits. onContinueClicked checks the required fields, sends a copy of values and
 * finishes the step; a failed load or submit goes to throwError instead.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.common.CoreCommonSettings
import com.ixrevan.sns.internal.core.presentation.form.FormListener
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.FieldWithValue
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormField
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository
import com.ixrevan.sns.internal.features.domain.BadPhotoInteractor
import com.ixrevan.sns.internal.features.domain.DocumentSidenessResolver
import com.ixrevan.sns.internal.features.domain.ExifRotator
import com.ixrevan.sns.internal.features.domain.PoaPreviewInteractor
import com.ixrevan.sns.internal.features.domain.PreviewConfigProvider
import com.ixrevan.sns.internal.features.domain.PreviewDataInteractor
import com.ixrevan.sns.internal.features.domain.geo.GeoPreviewInteractor
import com.ixrevan.sns.internal.features.domain.geo.GeoPreviewUseCase
import com.ixrevan.sns.internal.features.domain.preview.PhotoPreviewSettings
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The proof-of-address preview: once the step's address fields are loaded it shows them as a
 * form, and continue sends the filled-in address to the applicant and ends the step. A required
 * field left empty keeps the form open with an error.
 */
internal class PoaPhotoPreviewViewModel(
    private val document: Document,
    savedStateHandle: SavedStateHandle,
    previewConfigProvider: PreviewConfigProvider,
    commonRepository: CommonRepository,
    private val dataRepository: DataRepository,
    extensionsRepository: ExtensionsRepository,
    commonSettings: CoreCommonSettings,
    badPhotoInteractor: BadPhotoInteractor,
    sidenessResolver: DocumentSidenessResolver,
    previewDataInteractor: PreviewDataInteractor,
    photoPreviewSettings: PhotoPreviewSettings,
    geoPreviewUseCase: GeoPreviewUseCase,
    geoPreviewInteractor: GeoPreviewInteractor,
    private val poaPreviewInteractor: PoaPreviewInteractor,
    exifRotator: ExifRotator
) : BaseView<SNSPreviewPhotoDocumentViewModel.Preview>(commonRepository, dataRepository), FormListener {

    /** The form is ready: the screen shows it, with [buttonText] on its continue button. */
    data class ShowPreview(val buttonText: String?) : BaseViewModel.Event()

    private var strings: DataRepository.Dictionary? = null
    /**
     * Loaded fields; empty until loading succeeds, so continue before then finds nothing required.
     */
    private var fields: List<FieldWithValue> = emptyList()
    /**
     * Current answer per field id, shared by the form provider, onOptionChanged and the submit.
     */
    private val values = mutableMapOf<String, String>()
    private val formState = MutableStateFlow(FormListener.FormState(0, emptyList(), null, FormListener.FormExtras()))

    /**
     * The screen id is ignored: every lookup goes to values by field id alone.
     */
    private val formValueProvider = object : FormValueProvider {
        override fun getFormValue(screenId: String, fieldId: String): String? = values[fieldId]
    }

    override fun viewStateFlow(arguments: Arguments): Flow<SNSPreviewPhotoDocumentViewModel.Preview> = flow {
        strings = arguments.dictionary()
        // Emitted before the load so that the header shows the document while the fields are still
        // loading.
        emit(SNSPreviewPhotoDocumentViewModel.Preview(document))
        try {
            fields = poaPreviewInteractor.getFields()
        } catch (e: Exception) {
            throwError(e, document.type.value)
            // A failed load ends the flow here: no items are built and ShowPreview never fires.
            return@flow
        }
        // A field without a name is stored under an empty key, and when two fields share a name,
        // the later field's value is kept.
        fields.forEach { values[it.field.name?.value.orEmpty()] = it.value }
        formState.value = formState.value.copy(items = fields.map { it.toItem() })
        fireEvent(ShowPreview(strings?.text("sns_data_action_continue")))
    }

    private fun FieldWithValue.toItem(): FormItem {
        val id = field.name?.value.orEmpty()
        // The label comes from the dictionary, falling back to the id itself: for example, id
        // "city" looks up "sns_data_field_city".
        return FormItem.TextItem(FormField(strings?.text("sns_data_field_$id") ?: id, null, id))
    }

    override fun onOptionChanged(item: FormItem, value: String?) {
        // Items without an id are ignored, and a cleared value is stored as an empty string.
        item.field.id?.let { values[it] = value.orEmpty() }
    }

    override fun getFormValueProvider(): FormValueProvider = formValueProvider

    override fun getState(): StateFlow<FormListener.FormState> = formState

    fun onContinueClicked() {
        // Only fields marked required == true are checked, and a blank answer, such as spaces
        // only, counts as missing.
        val missing = fields.any { it.field.required == true && values[it.field.name?.value].isNullOrBlank() }
        if (missing) {
            // The error is shown through the form state, and nothing is sent.
            formState.value = formState.value.copy(error = strings?.text("sns_data_error_fieldIsRequired"))
            return
        }
        viewModelScope.launch {
            showProgress(true)
            try {
                // Sends a snapshot of values, so later edits cannot change what is submitted.
                poaPreviewInteractor.submit(values.toMap())
            } catch (e: Exception) {
                // On failure the step does not finish; the error goes to throwError.
                throwError(e, document.type.value)
                return@launch
            }
            showProgress(false)
            finish(CompletionResult.Success())
        }
    }

    /** The powered-by text is hidden when the verification's settings say so. */
    fun shouldHideLogo(): Boolean = dataRepository.getCachedConfig()?.settings?.get("hideLogo") == true
}
