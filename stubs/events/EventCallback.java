// Stand-in for a media3 analytics listener event (a merged lambda picked by kind), which no
// registry serves under this name: it carries its kind to the listeners it is sent to.
package events;

public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
