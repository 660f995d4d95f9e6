// Stand-in for the state that binding.Bindable is bound to; nothing is read from it.
package binding;

public class DataState {
}
