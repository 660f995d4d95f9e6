// Stand-in for media3's ListenerSet.Event: what to tell one listener.
package listener;

public interface ListenerEvent {
    void invoke(Object listener);
}
