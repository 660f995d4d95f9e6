// Stand-in for Markwon's MarkwonHtmlRenderer: the tag handler registered for a tag name.
package html;

import java.util.Map;

public class HtmlRendering {
    private final Map<String, ElementHandler> handlers;

    public HtmlRendering(Map<String, ElementHandler> handlers) {
        this.handlers = handlers;
    }

    public ElementHandler handlerFor(String name) {
        return handlers.get(name);
    }
}
