package com.ixrevan.sns.internal.core.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A view of the fragment's layout, looked up on each read; null while the fragment has no view. */
fun <T : View> viewById(id: Int) = ReadOnlyProperty<Fragment, T?> { fragment, _ -> fragment.view?.findViewById(id) }

fun <T : View> bindView(id: Int) = viewById<T>(id)

/** Shows [text], or hides the view when there is none. */
fun TextView.bindText(text: CharSequence?) {
    this.text = text
    // Only null hides the view; an empty string still shows it.
    isVisible = text != null
}

fun setText(view: TextView, text: CharSequence?) = view.bindText(text)

/** The text with the markup of the server's texts applied. */
fun CharSequence.toDisplayText(context: Context): CharSequence = TextFormatter.format(toString(), context)

/** Sets the given margins (start, end, top, bottom; null keeps one) of each view. */
fun updateMargins(start: Int?, end: Int?, top: Int?, bottom: Int?, vararg views: View?) {
    // Null views are skipped. Each remaining view's layout params must be MarginLayoutParams, or
    // the cast in updateLayoutParams throws.
    views.filterNotNull().forEach { view ->
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            start?.let { marginStart = it }
            end?.let { marginEnd = it }
            top?.let { topMargin = it }
            bottom?.let { bottomMargin = it }
        }
    }
}

fun applyTheme(start: Int?, end: Int?, top: Int?, bottom: Int?, vararg views: View?) =
    updateMargins(start, end, top, bottom, *views)

/** Ends the exit transitions of the group's children, so that removing views removes them all. */
fun detachChildren(group: ViewGroup) {
    // Runs from the last child to the first, so the indexes still to come stay valid even if
    // ending a transition removes a child.
    for (i in group.childCount - 1 downTo 0) {
        group.endViewTransition(group.getChildAt(i))
    }
}

fun View.showKeyboard() {
    // showSoftInput only takes effect for the view that has focus, so focus is requested first.
    requestFocus()
    context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    // A view that is not attached has a null windowToken, and then no keyboard is hidden.
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.hideSoftInput() = hideKeyboard()
