// Stand-in for the Compose runtime's snapshot ObserverHandle: disposing it stops the observation.
package runtime;

public interface ObserverHandle {
    void dispose();
}
