/*
 * Numeric edit text capped at itemCount characters by a length filter. A text watcher calls the
 * listener with the whole code each time the text reaches exactly that length. setItemCount
 * updates both the count the watcher compares against and the filter that enforces it. setError
 * marks the view activated and colours the text red, and it restores the colour read at
 * construction when the error clears.
 */
package com.ixrevan.sns.core.widget.pincode

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field of a one-time code: it takes as many digits as the code has items, and hands the code
 * on once all are typed. In error its digits turn red.
 */
class SNSPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface OnTextCompleteListener {
        fun onTextComplete(code: String): Boolean
    }

    private var itemCount = 4
    private var listener: OnTextCompleteListener? = null
    /**
     * Read once during construction, before any error colouring, so setError(false) returns to the
     * starting colour.
     */
    private val normalColor = currentTextColor

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Fires again each time the text comes back to full length, for example after one
                // digit is deleted and retyped. The Boolean the listener returns is ignored.
                if (s.length == itemCount) listener?.onTextComplete(s.toString())
            }
        })
    }

    fun setItemCount(count: Int) {
        itemCount = count
        filters = arrayOf(InputFilter.LengthFilter(count))
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        this.listener = listener
    }

    fun setError(error: Boolean) {
        isActivated = error
        setTextColor(if (error) Color.RED else normalColor)
    }
}
