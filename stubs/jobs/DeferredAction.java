// Stand-in for a library's deferred action, which no registry serves under this name: the work it
// performs when run later.
package jobs;

public interface DeferredAction {
    void perform();
}
