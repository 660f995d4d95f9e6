// Stand-in for Markwon's TagHandler, which the HTML plugin's configuration hands in.
package html;

import render.NodeVisitor;

public interface ElementHandler {
    void handle(NodeVisitor visitor, HtmlRendering renderer, HtmlElement element);
}
