// Stand-in for the element handler interface under the name the files use.
package items;

public interface ElementHandler {
    void handle(Element element);
}
