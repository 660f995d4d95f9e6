package select;

/**
 * Four outcomes a select attempt can report, declared as enum constants.
 */
public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
