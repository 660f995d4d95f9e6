/*
 * Tests the markdown node tree, whose children form a doubly linked list kept in step with parent,
 * firstChild and lastChild as nodes are appended, moved or unlinked. It also tests the parent-type
 * rule for blocks, visitor dispatch and toString.
 */
package markdown.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NodeTest {

    @Test
    public void appendChildLinksSiblingsAndUnlinkMendsTheEnds() {
        Document doc = new Document();
        Paragraph first = new Paragraph();
        Heading second = new Heading();
        ThematicBreak third = new ThematicBreak();
        // appendChild adds at the end, so siblings keep their insertion order.
        doc.appendChild(first);
        doc.appendChild(second);
        doc.appendChild(third);
        assertSame(first, doc.firstChild);
        assertSame(third, doc.lastChild);
        assertSame(second, first.next);
        assertSame(first, second.prev);
        assertSame(doc, second.getParent());

        // Unlinking the middle node joins its neighbours, and removing the ends then moves
        // firstChild and finally clears both ends.
        second.unlink();
        assertSame(third, first.next);
        assertSame(first, third.prev);
        assertNull(second.getParent());
        first.unlink();
        assertSame(third, doc.firstChild);
        assertNull(third.prev);
        third.unlink();
        assertNull(doc.firstChild);
        assertNull(doc.lastChild);
    }

    @Test
    public void appendChildMovesANodeFromItsOldParent() {
        Paragraph from = new Paragraph();
        Paragraph to = new Paragraph();
        Literal a = new Literal("a");
        Literal b = new Literal("b");
        from.appendChild(a);
        from.appendChild(b);
        // Re-appending a elsewhere also repairs from, leaving b first with no prev.
        to.appendChild(a);
        assertSame(b, from.firstChild);
        assertNull(b.prev);
        assertSame(a, to.firstChild);
        assertSame(to, a.parent);
    }

    @Test
    public void blockTakesOnlyABlockParent() {
        Link link = new Link();
        Literal inline = new Literal("x");
        link.appendChild(inline);
        BlockQuote quote = new BlockQuote();
        Paragraph holder = new Paragraph();
        holder.appendChild(quote);

        assertThrows(IllegalArgumentException.class, () -> link.appendChild(quote));
        // The block left its old parent before the check failed, and the link is unchanged.
        assertNull(quote.parent);
        assertNull(holder.firstChild);
        assertSame(inline, link.lastChild);
        // setParent rejects null for a block as well.
        assertThrows(IllegalArgumentException.class, () -> quote.setParent(null));
        // Inline nodes take any parent.
        new Escape().appendChild(new Text());
    }

    @Test
    public void acceptCallsTheOverloadOfItsOwnType() {
        List<Class<?>> visited = new ArrayList<>();
        // The proxy records the first parameter type of each visitor method called, which shows
        // the overload accept chose.
        Visitor visitor = (Visitor) Proxy.newProxyInstance(Visitor.class.getClassLoader(),
                new Class<?>[] {Visitor.class},
                (proxy, method, args) -> visited.add(method.getParameterTypes()[0]));
        // All 21 node types are listed, and each must reach the visit taking its exact class, so
        // none falls back to a supertype's overload.
        Node[] nodes = {new BlockQuote(), new Code(), new CodeBlock(), new Delimiter(), new Document(),
                new Escape(), new FencedCodeBlock(), new HardLineBreak(), new Heading(), new HtmlBlock(),
                new HtmlInline(), new Image("d", "t"), new Link(), new ListBlock(), new ListMarker(),
                new Literal("l"), new Paragraph(), new ReferenceLink(), new SoftLineBreak(), new Text(),
                new ThematicBreak()};
        for (Node node : nodes) {
            node.accept(visitor);
        }
        for (int i = 0; i < nodes.length; i++) {
            // visited must hold exactly one entry per node, in order, so an accept calling no
            // visit method or two would throw the indexes off.
            assertSame(nodes[i].getClass(), visited.get(i));
        }
    }

    @Test
    public void toStringShowsTheTypeAndItsAttributes() {
        Link link = new Link();
        link.destination = "/a";
        // Output is the simple class name followed by its attributes in braces. An unset title
        // prints null, and ReferenceLink shows no attributes.
        assertEquals("Literal{literal=a}", new Literal("a").toString());
        assertEquals("Link{destination=/a, title=null}", link.toString());
        assertEquals("Image{destination=d, title=t}", new Image("d", "t").toString());
        assertEquals("ReferenceLink{}", new ReferenceLink().toString());
    }
}
