// Stand-in for the Compose runtime's composition-trace context element (a type only).
package ui.compose;

public interface EntryHolder {
}
