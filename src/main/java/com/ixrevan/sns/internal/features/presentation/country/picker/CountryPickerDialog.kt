/*
 * Shows a searchable bottom-sheet list of countries and reports either one picked country or a set
 * of checked countries to a listener. The factory methods put the mode, items, preselection and
 * sort flag into the arguments bundle and set the listener on the instance. onCreate then builds a
 * SelectionController for the mode, and onViewCreated builds a CountryListAdapter seeded with the
 * preselection and hands it to that controller. Single mode reports and dismisses on the first
 * selection, while multi mode waits for the submit button, whose text comes from the selected
 * count and the loaded dictionary. Search input drives the adapter's filter, and ThemeHelper
 * values style icons, colors and separators, with resource fallbacks.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.CoreProvider
import com.ixrevan.sns.core.presentation.base.adapter.decorator.ListDividerDecoration
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSTypographyElement
import com.ixrevan.sns.core.widget.SNSTextInputLayout
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.databinding.CountryPickerBinding
import com.ixrevan.sns.internal.core.analytics.AnalyticsEventBuilder
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.SNSHandlers
import com.ixrevan.sns.internal.core.common.ScreenTypes
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.common.collectWhenStarted
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerLauncher.OnCountriesSelectedListener
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerLauncher.OnCountrySelectedListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class CountryPickerDialog : BottomSheetDialogFragment() {

    /**
     * Strategy for one selection mode. setItems receives the adapter once the view exists, submit
     * runs on a submit-button click, selectionFlow supplies the button text (null hides the
     * button), and config tells the adapter whether to draw checkboxes.
     */
    interface SelectionController {

        fun setItems(items: CountryListAdapter)
        fun submit()

        val selectionFlow: Flow<CharSequence?>

        val config: Config

        data class Config(
            val showCheckboxes: Boolean
        )
    }

    /**
     * Parcelable so the mode can travel in the arguments bundle; it is written as its enum name
     * and read back by name.
     */
    enum class SelectionMode : Parcelable {
        SINGLE,
        MULTI;

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        private object SelectionModeCreator : Parcelable.Creator<SelectionMode> {
            override fun createFromParcel(parcel: Parcel): SelectionMode {
                // Throws if the parcel holds no string or a name that is not SINGLE or MULTI.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectionMode?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SelectionMode> = SelectionModeCreator
        }
    }

    /**
     * Re-read from the arguments on every access, so each get builds a new list; non-CountryItem
     * entries are dropped and a missing key gives an empty list.
     */
    private val items: List<CountryItem>
        get() = requireArguments().getParcelableArray(EXTRA_ITEMS)?.filterIsInstance<CountryItem>() ?: emptyList()

    private val preselectedItems: List<CountryItem>
        get() = requireArguments().getParcelableArray(EXTRA_PRESELECTED_ITEMS)?.filterIsInstance<CountryItem>() ?: emptyList()

    /**
     * The arguments must contain the mode, which only the factory methods set; otherwise onCreate
     * throws here.
     */
    private val selectionMode: SelectionMode
        get() = requireArguments().getParcelable<SelectionMode>(EXTRA_SELECTION_MODE)!!

    /**
     * Defaults to true when the key is absent; both factories store true anyway.
     */
    private val isSortEnabled: Boolean
        get() = requireArguments().getBoolean(EXTRA_SORT, true)

    /**
     * Set by the factories, not stored in the arguments, so a fragment restored from saved state
     * starts with both null and every call on them is skipped by the safe call.
     */
    private var multiListener: OnCountriesSelectedListener? = null

    private var singleListener: OnCountrySelectedListener? = null

    private lateinit var binding: CountryPickerBinding

    /**
     * Assigned in onCreate and used from onViewCreated and the submit click, so it is always set
     * before the view exists.
     */
    private lateinit var controller: SelectionController

    private inner class SingleSelectController(
        private val onSingleChoiceListener: OnCountrySelectedListener?
    ) : SelectionController {

        override val config = SelectionController.Config(showCheckboxes = false)

        /**
         * Stays null until setItems runs; filterNotNull below keeps selectedItems at its empty
         * initial value until then.
         */
        private val itemsState = MutableStateFlow<CountryListAdapter?>(value = null)

        /**
         * flatMapLatest follows the newest adapter's selectionFlow. stateIn with Eagerly starts
         * collecting in lifecycleScope when the controller is built, so the latest set is always
         * available as a value.
         */
        private val selectedItems = itemsState.filterNotNull()
            .flatMapLatest { it.selectionFlow }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, emptySet())

        override fun setItems(items: CountryListAdapter) {
            // Emits the adapter and then starts the listener collector. Because selectedItems is a
            // StateFlow, its current value is delivered first, so a set that is already non-empty
            // fires the listener right away.
            lifecycleScope.launch {
                itemsState.emit(items)

                // The first selected item completes the single choice.
                selectedItems.filter { it.isNotEmpty() }
                    .map { it.firstOrNull() }
                    .filterNotNull()
                    .cancellable()
                    .collectIn(lifecycleScope) {
                        onSingleChoiceListener?.onItemSelected(it)
                        // Dismissing also runs onDismiss below, so the listener gets
                        // onItemSelected followed by onDismiss.
                        dismiss()
                    }
            }
        }

        /**
         * Single mode has no submit step; the button stays hidden because selectionFlow emits only
         * null.
         */
        override fun submit() {
        }

        /**
         * A single null makes the collector in onViewCreated hide the submit button.
         */
        override val selectionFlow: Flow<CharSequence?>
            get() = flowOf(null)
    }

    private inner class MultiSelectController(
        private val onMultipleChoiceListener: OnCountriesSelectedListener?
    ) : SelectionController {

        override val config = SelectionController.Config(showCheckboxes = true)

        /**
         * Same pattern as the single controller: null until setItems, then followed through
         * flatMapLatest and held eagerly with an empty initial set.
         */
        private val itemsState = MutableStateFlow<CountryListAdapter?>(value = null)

        private val selectedItems = itemsState.filterNotNull()
            .flatMapLatest { it.selectionFlow }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, emptySet())

        override fun setItems(items: CountryListAdapter) {
            lifecycleScope.launch {
                itemsState.emit(items)
            }
        }

        /**
         * Reads a snapshot of the current selection; an empty set reports an empty list. The
         * dismiss that follows also triggers onDismiss on the listener.
         */
        override fun submit() {
            onMultipleChoiceListener?.onItemsSelected(selectedItems.value.toList())
            dismiss()
        }

        /**
         * Builds a new flow chain on each access, mapping the selection to a count and then to
         * localized text.
         */
        override val selectionFlow: Flow<CharSequence?>
            get() = SelectActionTextFlow(
                SelectedCountFlow(selectedItems),
                this@CountryPickerDialog
            )
    }

    /**
     * The controller is built here so its stateIn can start in lifecycleScope. The listener field
     * is captured at construction, so a later change to the field does not reach the controller.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        controller = when (selectionMode) {
            SelectionMode.MULTI -> MultiSelectController(multiListener)
            SelectionMode.SINGLE -> SingleSelectController(singleListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // root itself.
        binding = CountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setCloseIcon(this)
            setOnCloseButtonClickListener(this@CountryPickerDialog::onCloseClick)
        }

        val searchLayout = binding.searchLayout.also {
            setupSearchField(it)
        }

        // A mutable LinkedHashSet keeps the preselected items in their given order and is handed
        // to the adapter as its selected set.
        val selectedItems = LinkedHashSet<CountryItem>().apply {
            addAll(preselectedItems)
        }

        val countryListAdapter = CountryListAdapter(
            items = items,
            selected = selectedItems,
            sortEnabled = isSortEnabled,
            showCheckboxes = controller.config.showCheckboxes
        )

        // Must follow adapter creation. It feeds the controller's itemsState, which starts the
        // selection tracking.
        controller.setItems(countryListAdapter)

        // Every text change re-runs the adapter's filter with the field's current text.
        searchLayout.editText?.addTextChangedListener(SearchTextWatcher(countryListAdapter, searchLayout))
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            addListSeparator(it)
            it.adapter = countryListAdapter
        }
        binding.submitButton.let { button ->
            button.setOnClickListener(this::onSubmitClick)

            // Null text hides the button. For example, in multi mode with 3 countries checked, the
            // button shows the selectMultiple string with {count} replaced by 3; with none checked
            // it shows the selectNothing string.
            controller.selectionFlow.collectWhenStarted(this) { actionText ->
                button.isVisible = actionText != null
                button.text = actionText
            }
        }

        // Sends one analytics event each time the view is created.
        trackScreenView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The bottom-sheet container can only be found and resized once the dialog is shown,
            // so the work waits for the show listener.
            setOnShowListener(this@CountryPickerDialog::onShowDialog)
        }
    }

    /**
     * Both listeners are notified, but a factory-made dialog has only one of them set.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        multiListener?.onDismiss()
        singleListener?.onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        multiListener?.onDismiss()
        singleListener?.onDismiss()
    }

    /**
     * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
     */
    private fun onShowDialog(dialog: DialogInterface) = (dialog as BottomSheetDialog).run {
        expandBottomSheet(this)
        applyBottomSheetBackground(this)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onSubmitClick(v: View) {
        controller.submit()
    }

    /**
     * Sets the sheet container to the full display height and forces the expanded state, so the
     * list opens at full height instead of the peek height.
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)

        val layoutParams = bottomSheet.layoutParams
        val height = screenHeight
        // If the container has no layout params, the height is left unchanged and the same null is
        // assigned back.
        if (layoutParams != null) {
            layoutParams.height = height
        }
        bottomSheet.layoutParams = layoutParams

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Does nothing when no theme color resolves. Otherwise it tints the sheet's shape drawable,
     * applying a themed corner radius when there is one, or makes the sheet transparent when the
     * background is not a shape drawable.
     */
    private fun applyBottomSheetBackground(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

        resolveSheetBackgroundColor(bottomSheet)?.apply {
            val sheetBackground = bottomSheet.background as? MaterialShapeDrawable

            if (sheetBackground != null) {
                val theme = ThemeHelper.theme()

                theme?.let {
                    val radius =
                        ThemeHelper.metric(it, SNSMetricElement.BOTTOM_SHEET_CORNER_RADIUS)
                    if (radius != null) {
                        sheetBackground.setCornerSize(radius)
                    }
                }

                sheetBackground.setFillColor(
                    ColorStateList.valueOf(this)
                )

                // Clears the root's own background so the tinted, rounded sheet drawable shows
                // through.
                binding.root.background = null

            } else {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * An icon from the icon handler takes priority; the bundled close drawable is used only when
     * the handler returns null.
     */
    private fun setCloseIcon(toolBar: SNSToolbarView) {
        val context = requireContext()
        val closeIcon = SNSHandlers.iconHandler.onResolveIcon(
            context,
            SNSIconHandler.SNSCommonIcons.CLOSE.imageName
        ) ?: context.resources.getDrawable(R.drawable.sns_ic_close, context.theme)

        toolBar.setCloseButtonDrawable(closeIcon)
    }

    private fun setupSearchField(searchLayout: SNSTextInputLayout) {
        val context = requireContext()

        // Same lookup order as the close icon: handler first, bundled search drawable second.
        val searchIcon = SNSHandlers.iconHandler.onResolveIcon(
            context,
            SNSIconHandler.SNSCommonIcons.SEARCH.imageName
        ) ?: context.resources.getDrawable(R.drawable.sns_ic_search, context.theme)

        searchLayout.apply {
            startIconDrawable = searchIcon

            val theme = ThemeHelper.theme()

            // The placeholder color is applied only when a theme exists and resolves a color.
            theme?.let {
                val fallBack = ThemeHelper.fallbackColor(searchLayout)
                val colorElement = ThemeHelper.color(it, SNSColorElement.FIELD_PLACEHOLDER, fallBack)
                colorElement?.let { color -> editText?.setHintTextColor(color) }
            }

            editText?.let {
                ThemeHelper.applyTypography(
                    it,
                    SNSTypographyElement.SUBTITLE2,
                    SNSColorElement.FIELD_CONTENT
                )
            }
        }

        // The hint is filled in asynchronously once the dictionary loads; a missing dictionary or
        // key leaves the hint null.
        lifecycleScope.launch {
            val dynamicDictionary = awaitDynamicDictionary()

            searchLayout.editText?.hint = dynamicDictionary?.get("sns_countries_search_placeholder")
        }
    }

    /**
     * Each value comes from the theme and falls back to resources when there is no theme or the
     * theme returns null. For example, with no theme the divider uses R.color.sns_listSeparator,
     * the default separator height, and sns_margin_medium on both sides.
     */
    private fun addListSeparator(recyclerView: RecyclerView) {
        val theme = ThemeHelper.theme()

        val color = theme?.let {
            val fallBack = ThemeHelper.fallbackColor(recyclerView)
            ThemeHelper.color(it, SNSColorElement.LIST_SEPARATOR, fallBack)
        } ?: ContextCompat.getColor(
            recyclerView.context,
            R.color.sns_listSeparator
        )

        val separatorHeight = theme?.let {
            ThemeHelper.metric(it, SNSMetricElement.LIST_SEPARATOR_HEIGHT)
        } ?: (recyclerView.resources.getDimensionPixelSize(R.dimen.sns_list_separator_height_default)).toFloat()

        val marginLeft = theme?.let {
            ThemeHelper.metric(it, SNSMetricElement.LIST_SEPARATOR_MARGIN_LEFT)
        } ?: recyclerView.resources.getDimensionPixelSize(R.dimen.sns_margin_medium).toFloat()

        val marginRight = theme?.let {
            ThemeHelper.metric(it, SNSMetricElement.LIST_SEPARATOR_MARGIN_RIGHT)
        } ?: recyclerView.resources.getDimensionPixelSize(R.dimen.sns_margin_medium).toFloat()

        recyclerView.addItemDecoration(
            ListDividerDecoration(
                marginLeft,
                marginRight,
                separatorHeight,
                color
            )
        )
    }

    /**
     * Returns null when no theme is active, which makes applyBottomSheetBackground skip all
     * styling.
     */
    private fun resolveSheetBackgroundColor(bottomSheet: View): Int? {
        val theme = ThemeHelper.theme()

        if (theme != null) {
            val fallBack = ThemeHelper.fallbackColor(bottomSheet)
            return ThemeHelper.color(theme, SNSColorElement.BOTTOM_SHEET_BACKGROUND, fallBack)
        }

        return null
    }

    /**
     * Yields null when the activity is not a CoreProvider or when any step in the chain is null;
     * otherwise it suspends until the repository's dictionary load returns.
     */
    private suspend fun awaitDynamicDictionary(): DataRepository.Dictionary? {
        return ((requireActivity() as? CoreProvider)?.coreDependencies())
            ?.dataRepository
            ?.loadDictionary()
            ?.value as DataRepository.Dictionary?
    }

    private fun trackScreenView() {
        // Falls back to "TYPE_UNKNOWN" when ScreenTypes cannot resolve this fragment.
        val screenName = ScreenTypes.resolve(this) ?: "TYPE_UNKNOWN"
        val eventBuilder = AnalyticsEventBuilder
            .create()
            .screen(Screen.CountriesScreen, screenName)
            .opened()
            .shown()

        eventBuilder.build().send()
    }

    /**
     * Full display height in pixels from the activity's default display, used as the sheet height.
     */
    private val screenHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private class SearchTextWatcher(
        val adapter: CountryListAdapter,
        val layout: SNSTextInputLayout
    ) : TextWatcher {

        /**
         * Filters on the edit text's full current content rather than the changed span passed in.
         */
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            adapter.filter.filter(layout.editText?.text)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {}
    }

    /**
     * Maps each selection set to its size; for example, a set of two countries emits 2.
     */
    private class SelectedCountFlow(private val source: Flow<Set<CountryItem>>) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect { items -> collector.emit(items.size) }
        }
    }

    // Turns the selected count into the localized text of the submit button.
    private class SelectActionTextFlow(
        private val source: Flow<Int>,
        private val dialog: CountryPickerDialog
    ) : Flow<CharSequence?> {

        /**
         * The dictionary is awaited again for every count emitted. For a count of 2, {count} in
         * the selectMultiple string becomes 2; a missing dictionary or key emits null, which hides
         * the button.
         */
        override suspend fun collect(collector: FlowCollector<CharSequence?>) {
            source.collect { selectedCount ->
                val dynamicDictionary = dialog.awaitDynamicDictionary()

                collector.emit(
                    if (selectedCount > 0) {
                        dynamicDictionary?.get("sns_countries_action_selectMultiple")
                            ?.replace("{count}", selectedCount.toString())
                    } else {
                        dynamicDictionary?.get("sns_countries_action_selectNothing")
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Argument keys shared by the factory methods and the argument getters above.
         */
        private const val EXTRA_SELECTION_MODE = "extra_selection_mode"
        private const val EXTRA_ITEMS = "extra_items"
        private const val EXTRA_PRESELECTED_ITEMS = "extra_preselected_items"
        private const val EXTRA_SORT = "extra_sort"

        /**
         * Builds a multi-select dialog. The preselected set is stored as an array, and the getter
         * turns it back into a list in onViewCreated. Sorting is always enabled.
         */
        fun newMultiInstance(
            items: List<CountryItem>,
            preselectedItems: Set<CountryItem>,
            onMultipleChoiceListener: OnCountriesSelectedListener?
        ) = CountryPickerDialog().also { dialog ->
            dialog.multiListener = onMultipleChoiceListener
            with(Bundle()) {
                putParcelable(EXTRA_SELECTION_MODE, SelectionMode.MULTI)
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems.toTypedArray())
                putBoolean(EXTRA_SORT, true)
                dialog.arguments = this
            }
        }

        /**
         * Builds a single-select dialog. The preselection defaults to empty, and sorting is always
         * enabled.
         */
        fun newSingleInstance(
            items: List<CountryItem>,
            preselectedItems: Set<CountryItem> = emptySet(),
            onSingleChoiceListener: OnCountrySelectedListener?
        ) = CountryPickerDialog().also { dialog ->
            dialog.singleListener = onSingleChoiceListener
            with(Bundle()) {
                putParcelable(EXTRA_SELECTION_MODE, SelectionMode.SINGLE)
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems.toTypedArray())
                putBoolean(EXTRA_SORT, true)
                dialog.arguments = this
            }
        }
    }
}
