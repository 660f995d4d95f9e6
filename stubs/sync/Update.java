// Stand-in for an update handed to a renderer controller, under the name the files use.
package sync;

public class Update {
}
