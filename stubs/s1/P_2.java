// Stand-in for a Compose UI node listener under its R8 name: c is called when the event it listens
// for happens.
package s1;

public interface P_2 {
    void c();
}
