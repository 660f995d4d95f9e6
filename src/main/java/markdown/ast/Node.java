package markdown.ast;

/**
 * Node in the Markdown AST representing a block or inline element.
 */
public abstract class Node {

    /**
     * The parent of this node, or null if there is none.
     */
    public Node parent = null;

    /**
     * The first child of this node, or null if there is none.
     */
    public Node firstChild = null;

    /**
     * The last child of this node, or null if there is none.
     */
    public Node lastChild = null;

    /**
     * The previous sibling of this node, or null if there is none.
     */
    public Node prev = null;

    /**
     * The next sibling of this node, or null if there is none.
     */
    public Node next = null;

    public abstract void accept(Visitor visitor);

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public String toStringAttributes() {
        return "";
    }

    /**
     * Relinks the neighbours, or moves the parent's firstChild or lastChild when this node is at
     * an end, then clears its own links.
     */
    public final void unlink() {
        if (this.prev != null) {
            this.prev.next = this.next;
        } else if (this.parent != null) {
            this.parent.firstChild = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        } else if (this.parent != null) {
            this.parent.lastChild = this.prev;
        }
        this.parent = null;
        this.next = null;
        this.prev = null;
    }

    /**
     * Unlinking first lets a child move from another parent. setParent runs before any linking, so
     * when it throws, the child is left detached and this node is unchanged.
     */
    public final void appendChild(Node child) {
        child.unlink();
        child.setParent(this);
        if (this.lastChild != null) {
            this.lastChild.next = child;
            child.prev = this.lastChild;
            this.lastChild = child;
        } else {
            this.firstChild = child;
            this.lastChild = child;
        }
    }

    @Override
    public final String toString() {
        // For example, Literal("a") prints as Literal{literal=a}, and nodes without attributes
        // print as Text{}.
        return this.getClass().getSimpleName() + '{' + toStringAttributes() + '}';
    }

}
