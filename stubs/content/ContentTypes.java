// Stand-in for Compose UI's ContentType companion values that the files read.
package content;

public final class ContentTypes {
    public static final ContentType defaultType = new ContentType("");

    private ContentTypes() {
    }
}
