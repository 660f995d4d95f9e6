// Stand-in for an R8-merged analytics event under this obfuscated name: kind 8 is the player
// error, which the analytics listeners read from the event time, so invoking it tells them nothing
// more.
package r3;

public final class b_2 implements listener.ListenerEvent {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
