// Stand-in for FirebaseApp's registry of named app instances, which no registry serves here: an app
// is made the first time its name is asked for. Its options carry the API key; once deleted, it
// refuses use.
package appcore;

import java.util.HashMap;
import java.util.Map;

public final class AppRegistry {
    private static final Map<String, AppRegistry> apps = new HashMap<>();

    public final String name;
    public final Options options = new Options();
    public boolean deleted;

    private AppRegistry(String name) {
        this.name = name;
    }

    /**
     * An unknown name makes a new app here; FirebaseApp.getInstance(name) throws instead.
     */
    public static synchronized AppRegistry getApp(String name) {
        AppRegistry app = apps.get(name);
        if (app == null) {
            app = new AppRegistry(name);
            apps.put(name, app);
        }
        return app;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Options {
        public String apiKey;
    }
}
