// Stand-in for the insertion adapter that Room generates for WorkManager's Dependency table,
// which the dependency DAO (app.model.TaggedHolder kind 0) holds beside its database.
package app.model;

public final class DependencyInsertAdapter {
    public final Object database;

    public DependencyInsertAdapter(Object database, int kind) {
        this.database = database;
    }
}
