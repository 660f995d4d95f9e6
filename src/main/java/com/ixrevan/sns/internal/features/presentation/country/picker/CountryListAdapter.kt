/*
 * Keeps three things: the full list, sorted once at construction; the shown list, which the filter
 * replaces; and the selected countries, held in a StateFlow that callers observe. Binding reads
 * the selection to tick each row's checkbox. A tap on a row rewrites the selection and rebinds
 * that one row, and a finished search swaps in a new shown list and rebinds every row.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.databinding.CountriesMultiselectItemBinding
import com.ixrevan.sns.internal.features.presentation.country.CountryFlags
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The rows of a country picker: each country with its flag, sorted by name when [sortEnabled],
 * narrowed by [filter] to the names or codes that contain the search text. A tap toggles the
 * country's selection with checkboxes, and otherwise makes it the only one selected.
 */
internal class CountryListAdapter(
    items: List<CountryItem>,
    selected: Set<CountryItem>,
    sortEnabled: Boolean,
    private val showCheckboxes: Boolean
) : RecyclerView.Adapter<CountryListAdapter.Row>(), Filterable {

    /**
     * Sorted here only, so later filtering keeps this order; sortedBy compares names in plain
     * String order, which puts capitals before lower-case letters.
     */
    private val allItems = if (sortEnabled) items.sortedBy { it.name } else items
    private var shown = allItems

    /**
     * Observers of selectionFlow see a new value only when the set changes, because StateFlow
     * drops an equal value. For example, tapping the already selected country without checkboxes
     * emits nothing.
     */
    private val selection = MutableStateFlow(selected.toSet())
    val selectionFlow: StateFlow<Set<CountryItem>> = selection

    class Row(val binding: CountriesMultiselectItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(CountriesMultiselectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = shown[position]
        val binding = holder.binding
        binding.text1.text = item.name
        binding.icon.setImageDrawable(CountryFlags.loadFlag(item, binding.root.context))
        binding.snsCheckbox.isVisible = showCheckboxes
        // The checkbox only mirrors the selection at bind time; it is not clickable, so a tap on
        // it reaches the row's listener and goes through toggle.
        binding.snsCheckbox.isChecked = item in selection.value
        binding.snsCheckbox.isClickable = false
        binding.root.setOnClickListener { toggle(item) }
    }

    private fun toggle(item: CountryItem) {
        val current = selection.value
        selection.value = when {
            // Without checkboxes a tap replaces the whole selection. Rebinding only the tapped row
            // is enough here, because the checkbox is hidden and no other row shows the old
            // selection.
            !showCheckboxes -> setOf(item)
            item in current -> current - item
            else -> current + item
        }
        notifyItemChanged(shown.indexOf(item))
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            // A null, empty or blank search shows every country. Otherwise the match ignores case
            // and looks in both name and code, so "de" keeps the country with code DE and also one
            // named Sweden.
            val query = constraint?.toString()?.trim().orEmpty()
            // Filters allItems rather than shown, so narrowing or widening the search always
            // starts from the full, sorted list.
            values = allItems.filter { query.isEmpty() || it.name.contains(query, true) || it.code.contains(query, true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Android's Filter runs performFiltering on a worker thread and this method on the
            // main thread, so shown is swapped on the thread where RecyclerView reads it.
            shown = results.values as List<CountryItem>
            notifyDataSetChanged()
        }
    }
}
