// Stand-in for media3's metadata of an ID3 tag under the name the files use.
package meta;

public class TagMetadata {
    public final int majorVersion;
    public final byte[] tag;

    public TagMetadata(int majorVersion, byte[] tag) {
        this.majorVersion = majorVersion;
        this.tag = tag;
    }
}
