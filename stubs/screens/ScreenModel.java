// Stand-in for Material3's CalendarModel, which no registry serves under this name (a type only).
package screens;

public class ScreenModel {
}
