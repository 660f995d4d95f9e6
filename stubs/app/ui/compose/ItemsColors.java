// Stand-in for Material3's DatePickerColors, which no registry serves under this name (a type only).
package app.ui.compose;

public class ItemsColors {
}
