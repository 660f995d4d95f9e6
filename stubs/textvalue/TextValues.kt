// The names the text input code gives Compose's TextFieldValue (input.TextValue), ImeOptions and
// OffsetMapping.
package textvalue

typealias FieldValue = input.TextValue

class InputOptions(@JvmField val inputType: Int)

fun interface OffsetMap {
    fun mapToTransformed(offset: Int): Int
}
