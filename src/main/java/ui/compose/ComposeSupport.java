/*
 * Abstract SupportBase subclass whose constructor passes 4 to SupportBase whatever value it
 * receives.
 */
package ui.compose;

import app.support.SupportBase;

public abstract class ComposeSupport extends SupportBase {
    public ComposeSupport(Object value) {
        super(4);
    }
}
