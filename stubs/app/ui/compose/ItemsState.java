// Stand-in for Material3's DatePickerFormatter, which no registry serves under this name (a type only).
package app.ui.compose;

public class ItemsState {
}
