// Stand-in for a Material3 TimePickerColors (a type only).
package material;

public class TimePickerColors {
}
