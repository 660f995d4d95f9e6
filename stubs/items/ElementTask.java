// Stand-in for the task that carries one element to its dispatcher, under the name the files use.
package items;

public class ElementTask {
    public final Element element;
    public final int kind;

    public ElementTask(Element element, int kind) {
        this.element = element;
        this.kind = kind;
    }
}
