// Stand-in for a library's default settings object under the name the files use.
package constants;

public final class Constants {
    public static final Constants DEFAULT = new Constants();
}
