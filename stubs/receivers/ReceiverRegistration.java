// Stand-in for media3's captured receiver registration (the context and the receiver that its
// noisy-audio manager unregisters off the main thread), which no registry serves under this name.
package receivers;

public final class ReceiverRegistration {
    public final Object context;
    public final Object receiver;

    public ReceiverRegistration(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
