// Stand-in for a library's view refresher, which no registry serves under this name: what it
// redraws is its owner's.
package views;

public interface ViewRefresher {
    void refresh();
}
