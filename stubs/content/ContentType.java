// Stand-in for Compose UI's autofill ContentType: the kind of data a field holds, by name.
package content;

public final class ContentType {
    public final String name;

    public ContentType(String name) {
        this.name = name;
    }
}
