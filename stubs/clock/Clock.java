// Stand-in for Compose UI's frame clock owner of a gesture listener, which no registry serves under this name (a type only).
package clock;

public class Clock {
}
