/*
 * Immutable pairing of a name with a RefTarget, both kept in public final fields.
 */
package app.model;

import refs.RefTarget;

public final class NamedRef {
    public final String name;
    public final RefTarget ref;

    public NamedRef(String name, RefTarget ref) {
        this.name = name;
        this.ref = ref;
    }
}
