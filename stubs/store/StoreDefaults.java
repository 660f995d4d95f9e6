// Stand-in for a Compose default value holder whose DEFAULT is a local's default (a type only).
package store;

public final class StoreDefaults {
    public static final StoreDefaults DEFAULT = new StoreDefaults();
}
