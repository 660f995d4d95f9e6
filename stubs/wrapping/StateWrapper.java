// Stand-in for the state that app.model.TaggedHolder's kind-26 constructor takes and ignores.
package wrapping;

public class StateWrapper {
}
