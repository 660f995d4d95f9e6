// Stand-in for Material3's time picker tokens, in dp.
package tokens;

public final class TimeSelectorTokens {
    public static final float selectorWidth = 96f;
    public static final float selectorHeight = 80f;
    public static final float separatorHeight = 72f;
}
