// Stand-in for the dispatcher that receives elements with their task, under the name the files use.
package bridge;

import items.ChildElement;
import items.ElementTask;

public interface ElementDispatcher {
    void dispatch(ChildElement child, ElementTask task);
}
