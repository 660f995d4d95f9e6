/*
 * Base for block-level nodes: the parent of a Block must itself be a Block.
 */
package markdown.ast;

public abstract class Block extends Node {

    @Override
    public final Node getParent() {
        return (Block) parent;
    }

    @Override
    public final void setParent(Node parent) {
        if (!(parent instanceof Block)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        super.setParent(parent);
    }
}
