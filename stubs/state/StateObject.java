// Stand-in for the Compose snapshot system's StateObject under the name the files use: a state
// record holder (runtime.MutableValue is one).
package state;

public interface StateObject {
}
