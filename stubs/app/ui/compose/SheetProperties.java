// Stand-in for Material3's ModalBottomSheetProperties: the secure-flag policy and whether back
// dismisses the sheet.
package app.ui.compose;

import windowing.SecurePolicy;

public final class SheetProperties {
    public final SecurePolicy securePolicy;
    public final boolean backBehavior;

    public SheetProperties(SecurePolicy securePolicy, boolean backBehavior) {
        this.securePolicy = securePolicy;
        this.backBehavior = backBehavior;
    }
}
