// Stand-in for a configuration extension under the name the files use.
package extension;

public class Extension {
}
