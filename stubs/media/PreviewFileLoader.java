// Stand-in for the media preview's file loader (a type only).
package media;

public class PreviewFileLoader {
}
