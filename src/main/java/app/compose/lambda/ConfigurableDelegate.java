package app.compose.lambda;

/**
 * Passes the settings owner straight to the base class and adds nothing.
 */
public final class ConfigurableDelegate extends z4.v_2 {
    public ConfigurableDelegate(z4.x_2 settingsOwner) {
        super(settingsOwner);
    }
}
