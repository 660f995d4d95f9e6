// Stand-in for FirebaseApp as Firebase Auth reads it: its name and options, usable until deleted.
package firebase;

public class AppHandle {
    public final String name;
    public final Options options;
    public boolean deleted;

    public AppHandle(String name, String apiKey) {
        this.name = name;
        this.options = new Options(apiKey);
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Options {
        public final String apiKey;

        Options(String apiKey) {
            this.apiKey = apiKey;
        }
    }
}
