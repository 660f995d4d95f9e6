// Stand-in for kotlinx.serialization's Json naming-strategy check under its R8 name: these
// stand-ins have no naming strategy, so there is nothing to check.
package wb;

public final class m {
    private m() {
    }

    public static void o(sb.g_2 descriptor, vb.c_2 json) {
    }
}
