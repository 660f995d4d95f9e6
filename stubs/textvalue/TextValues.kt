// The names the text input code gives Compose's TextFieldValue (input.TextValue) and ImeOptions.
package textvalue

typealias FieldValue = input.TextValue

class InputOptions(@JvmField val inputType: Int)
