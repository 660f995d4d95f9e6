// Stand-in for Material3's CalendarModel (a type only).
package screens;

public class ScreenModel {
}
