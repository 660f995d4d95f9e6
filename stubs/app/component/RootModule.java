// Stand-in for datatransport's executor module, the graph's root provider.
package app.component;

public final class RootModule {
    public static final RootModule INSTANCE = new RootModule();
}
