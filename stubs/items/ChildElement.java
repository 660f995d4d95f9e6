// Stand-in for an element that has a parent, under the name the files use.
package items;

public class ChildElement extends Element {
}
