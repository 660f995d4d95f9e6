// Stand-in for Material3's SelectableDates (a type only).
package app.ui.compose;

public interface SelectableDates {
}
