// Stand-in for Material3's SelectableDates, which no registry serves under this name (a type only).
package app.ui.compose;

public interface ItemsStyle {
}
