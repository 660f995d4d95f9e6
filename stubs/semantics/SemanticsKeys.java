// Stand-in for Compose UI's SemanticsProperties keys, which no registry serves under this name.
package semantics;

public final class SemanticsKeys {
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
    public static final SemanticsKey role = new SemanticsKey("Role");
    public static final SemanticsKey progressRange = new SemanticsKey("ProgressBarRangeInfo");

    private SemanticsKeys() {
    }
}
