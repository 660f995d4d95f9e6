// Stand-in for Compose foundation's Arrangement presets that a row is measured with.
package layout;

public final class Arrangements {
    public static final Arrangements center = new Arrangements("Center");
    public static final Arrangements start = new Arrangements("Start");

    public final String name;

    private Arrangements(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Arrangement." + name;
    }
}
