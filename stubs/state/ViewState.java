// Stand-in for a view state a Compose UI interop node reads (a type only).
package state;

public class ViewState {
}
