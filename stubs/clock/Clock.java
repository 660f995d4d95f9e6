// Stand-in for Compose UI's frame clock owner of a gesture listener (a type only).
package clock;

public class Clock {
}
