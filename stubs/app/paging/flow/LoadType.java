// Stand-in for the paging library's LoadType.
package app.paging.flow;

public enum LoadType {
    REFRESH, PREPEND, APPEND
}
