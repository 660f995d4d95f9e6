/*
 * Inflates the country picker layout and looks up its toolbar, search field, list and submit
 * button by id, keeping them with the root as non-null fields. Each lookup is forced with !!, so a
 * layout that lacks any of these ids fails at inflate with a NullPointerException. When
 * attachToParent is true, inflate returns the parent, so the lookups search the parent and the
 * root is the parent.
 */
package com.ixrevan.sns.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixrevan.sns.R
import com.ixrevan.sns.core.widget.SNSTextInputLayout
import com.ixrevan.sns.core.widget.SNSToolbarView

/**
 * Binding of the country picker (R.layout.sns_country_picker).
 */
class CountryPickerBinding private constructor(
    private val rootView: View,
    val toolbar: SNSToolbarView,
    val searchLayout: SNSTextInputLayout,
    val recyclerView: RecyclerView,
    val submitButton: Button
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CountryPickerBinding {
            val root = inflater.inflate(R.layout.sns_country_picker, parent, attachToParent)
            return CountryPickerBinding(
                root,
                root.findViewById<SNSToolbarView>(R.id.sns_toolbar)!!,
                root.findViewById<SNSTextInputLayout>(R.id.sns_search)!!,
                root.findViewById<RecyclerView>(R.id.sns_list)!!,
                root.findViewById<Button>(R.id.sns_submit)!!
            )
        }
    }
}
