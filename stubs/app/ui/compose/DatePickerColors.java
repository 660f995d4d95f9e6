// Stand-in for Material3's DatePickerColors (a type only).
package app.ui.compose;

public class DatePickerColors {
}
