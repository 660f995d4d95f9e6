// Stand-in for a Compose foundation class under its R8 name: the text context menu session, which
// its subclass ends on close, and a UI event passed as a type only.
package w0;

public class g_2 {
    public void close() {
    }
}
