// Stand-in for Material3's AnalogTimePickerState: the time picker state it wraps (hour 0-23,
// minute, 24-hour mode), and whether a clock text click selected it (picker.PickerController
// points here).
package material;

public class AnalogTimeState {
    public static class TimeState {
        public int hour;
        public int minute;
        public final boolean is24Hour;

        public TimeState(int hour, int minute, boolean is24Hour) {
            this.hour = hour;
            this.minute = minute;
            this.is24Hour = is24Hour;
        }

        public boolean is24Hour() {
            return is24Hour;
        }

        public int hour() {
            return hour;
        }

        public int minute() {
            return minute;
        }
    }

    public final TimeState state;
    public boolean selected;

    public AnalogTimeState(TimeState state) {
        this.state = state;
    }

    public void select() {
        selected = true;
    }
}
