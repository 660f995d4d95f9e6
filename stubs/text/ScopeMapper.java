// Stand-in for Compose's save(value, saver, scope) and the text savers: the AnnotatedString and
// TextRange save sides, and the restore sides that app.compose.lambda.TypeConverter's kinds and
// the span, range-list and locale restores below give (app.credentials.text.ScopeMapper is this
// class).
package text;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.compose.lambda.TypeConverter;
import app.credentials.text.AnnotatedRange;
import app.credentials.text.StyleSpan;
import graphics.ColorValue;
import graphics.Colors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import locale.LocaleEntry;
import saveable.ComposeScope;

public final class ScopeMapper {
    /**
     * Keeps only the text, where Compose saves the text together with its styles and annotations.
     */
    public static final Function2 contentSaver = (scope, value) -> value.toString();
    public static final Function2 rangeSaver = (scope, range) -> {
        long packed = ((textrange.SelectionRange) range).packedValue;
        return Arrays.asList((int) (packed >> 32), (int) packed);
    };

    /** A saver's restore side. */
    public static final class Saver {
        public final Function1 restore;

        Saver(Function1 restore) {
            this.restore = restore;
        }
    }

    /** SpanStyle: its saved colour (false when unspecified). */
    public static final Saver styleSaver = new Saver(saved -> {
        Object color = ((List<?>) saved).get(0);
        return new StyleSpan(Boolean.FALSE.equals(color) ? ColorValue.unspecifiedBits : Colors.fromArgb((Integer) color));
    });
    /** The ranges of an AnnotatedString, each saved as [item, start, end, tag]. */
    public static final Saver rangeListSaver = new Saver(saved -> {
        List<AnnotatedRange> ranges = new ArrayList<>();
        for (Object range : (List<?>) saved) {
            List<?> r = (List<?>) range;
            ranges.add(new AnnotatedRange(r.get(0), (Integer) r.get(1), (Integer) r.get(2), (String) r.get(3)));
        }
        return ranges;
    });
    public static final Saver unitSaver = new Saver(new TypeConverter(26));
    public static final Saver offsetSaver = new Saver(new TypeConverter(28));
    public static final Saver linkStylesSaver = new Saver(new TypeConverter(17));
    /** Locale: its language tag. */
    public static final Saver localeSaver = new Saver(tag -> new LocaleEntry(Locale.forLanguageTag((String) tag)));

    private ScopeMapper() {
    }

    public static Object save(Object value, Function2 saver, ComposeScope scope) {
        // A null value saves as null here, where Compose's text savers save it as false.
        return value == null ? null : saver.invoke(scope, value);
    }
}
