// Stand-in for Compose foundation's PlatformMagnifierFactory, which no registry serves under this
// name: one factory for API 28 and one for later levels, told apart by the level they serve.
package magnifier;

public final class MagnifierFactory {
    public static final MagnifierFactory forApi28 = new MagnifierFactory(28);
    public static final MagnifierFactory forNewerApis = new MagnifierFactory(29);

    public final int apiLevel;

    private MagnifierFactory(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
