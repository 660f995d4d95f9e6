/*
 * Non-block node storing a reference link's label, destination and title; accept dispatches to the
 * visitor.
 */
package markdown.ast;

public final class ReferenceLink extends Node {

    public String label;
    public String destination;
    public String title;

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
