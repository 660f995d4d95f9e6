// Stand-in for Compose foundation's TextContextMenuSession under this obfuscated name: closing it
// ends the menu session.
package w0;

public interface g_2 {
    void close();
}
