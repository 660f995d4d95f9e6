// Stand-in for Material3's DatePickerFormatter (a type only).
package app.ui.compose;

public class DatePickerFormatter {
}
