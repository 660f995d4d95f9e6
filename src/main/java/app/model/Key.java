/*
 * Immutable holder for a single string, exposed as a public final field.
 */
package app.model;

public final class Key {
    public final String text;

    public Key(String text) {
        this.text = text;
    }
}
