// Stand-in for an element of the tree that an element handler dispatches, under the name the
// files use.
package items;

public class Element {
}
