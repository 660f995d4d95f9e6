// Stand-in for a text constants holder under the name the files use.
package bytes;

public final class Texts {
    public static final String DEFAULT = "";

    private Texts() {
    }
}
