// Stand-in for a work queue under the name the files use.
package flowutil;

import java.util.ArrayDeque;

public class WorkQueue extends ArrayDeque<Object> {
}
