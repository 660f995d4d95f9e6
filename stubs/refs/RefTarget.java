// Stand-in for the reference target that app.model.NamedRef names; nothing is called on it.
package refs;

public interface RefTarget {
}
