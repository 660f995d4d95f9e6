/*
 * Restart callback that SessionHost.renderContent registers with its recompose scope. When invoked
 * with a Composer, it ignores the Integer and calls renderContent again with the same host and
 * content. Both kinds make the same call; kind only records which exit of renderContent registered
 * it.
 */
package app.dispatch;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdater implements Function2 {
    public final int kind;
    public final SessionHost host;
    public final Function0 content;

    public ScopeUpdater(SessionHost sessionHost, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.host = sessionHost;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Always re-enters with updateChangedFlags(7), not the bits the first call used.
                int changedBits = ComposerUtils.updateChangedFlags(7);
                this.host.renderContent(this.content, composer, changedBits);
                return Unit.INSTANCE;
            default:
                int changedBits2 = ComposerUtils.updateChangedFlags(7);
                this.host.renderContent(this.content, composer, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
