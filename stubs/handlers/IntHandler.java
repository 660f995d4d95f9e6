// Stand-in for a callback that takes one int.
package handlers;

public interface IntHandler {
    void handle(int value);
}
