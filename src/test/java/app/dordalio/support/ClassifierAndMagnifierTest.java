/*
 * Robolectric tests for a text-classifier factory and session creator, a magnifier lambda that
 * builds a MagnifierElement, and CallbackAdapter, whose integer tag picks the callback it acts as.
 * Each test builds the object directly, invokes it with hand-made arguments and checks the state
 * it leaves behind.
 */
package app.dordalio.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.compose.foundation.MagnifierElement;

import config.ClassifierConfig;
import drawing.DrawScope;
import geometry.Offset;
import graphics.LayerScope;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import magnifier.MagnifierFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.MutableValue;
import semantics.RangeInfo;
import semantics.SemanticsConfig;
import semantics.SemanticsKeys;
import units.PixelSize;
import units.SizeSpec;

@RunWith(RobolectricTestRunner.class)
public class ClassifierAndMagnifierTest {
    @Test
    public void sessionIsCreatedForTheWidgetTypeAndStoredOnTheState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Arguments go in the order coroutine context, Android context, null, config, and the
        // result is cast to the state the session creator needs.
        TextClassifierState state = (TextClassifierState) new ClassifierFactory().invoke(EmptyCoroutineContext.INSTANCE, context, null, new ClassifierConfig());
        state.widgetType = TextClassifierState.WidgetType.TEXT_VIEW;
        // runBlocking drives the suspend creator on the test thread, which must both return the
        // session and store that same object on the state.
        Object session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TextClassificationSessionCreator(state, null));
        assertNotNull(session);
        assertSame(session, state.session);
    }

    @Test(expected = ClassCastException.class)
    public void factoryArgumentsOutOfOrderFailTheCast() {
        // The two contexts are swapped here, and the expected ClassCastException shows that the
        // factory casts its arguments by position.
        new ClassifierFactory().invoke(RuntimeEnvironment.getApplication(), EmptyCoroutineContext.INSTANCE, null, null);
    }

    @Test
    public void magnifierUsesTheNewerFactoryAndRecordsItsSizeInPixels() {
        MutableValue sizeState = new MutableValue(null);
        Offset center = new Offset(7L);
        // Tag 0 makes the magnifier lambda, and the supplier returning 2 is the factor later
        // applied to the dp size.
        MagnifierElement element = (MagnifierElement) new MagnifierLambda(() -> 2f, sizeState, 0).invoke((kotlin.jvm.functions.Function0) () -> center);
        assertSame(MagnifierFactory.forNewerApis, element.factory);
        assertSame(center, element.sourceCenter.invoke(null));
        // Packs width 10 into the high 32 bits and height 20.5 into the low 32 bits as raw float
        // bits.
        long dp = (long) Float.floatToRawIntBits(10f) << 32 | Float.floatToRawIntBits(20.5f) & 0xffffffffL;
        element.onSizeChanged.invoke(new SizeSpec(dp));
        // Each side is multiplied by the supplier's 2, so 10 becomes 20 and 20.5 becomes 41
        // pixels.
        PixelSize size = (PixelSize) sizeState.getValue();
        assertEquals(20, size.width());
        assertEquals(41, size.height());
    }

    @Test
    public void callbackAdaptersApplyTheSuppliedValue() {
        LayerScope layer = new LayerScope(1f);
        // Tag 1 copies the supplied value into the layer alpha and flags the change as bit 0x4.
        new CallbackAdapter(() -> 0.25f, 1).invoke(layer);
        assertEquals(0.25f, layer.alpha, 0f);
        assertEquals(0x4, layer.changedFields);
        // Tag 5 returns the supplier's value and ignores its argument.
        assertEquals(3f, new CallbackAdapter(() -> 3.0f, 5).invoke(1f));
        int[] runs = {0};
        kotlin.jvm.functions.Function0 count = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };
        // Tags 2, 3, 6, 8 and 9 each run the function once whatever the argument is, even null, so
        // the counter ends at 5.
        new CallbackAdapter(count, 2).invoke(new RuntimeException());
        new CallbackAdapter(count, 3).invoke(new Offset(0L));
        new CallbackAdapter(count, 6).invoke(null);
        new CallbackAdapter(count, 8).invoke("other");
        new CallbackAdapter(count, 9).invoke(new io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile());
        assertEquals(5, runs[0]);
        DrawScope scope = new DrawScope(4f, 4f, 1f);
        // Tag 7 draws with the supplied value, which lands as element 1 of the first drawn record.
        new CallbackAdapter(() -> "brush", 7).invoke(scope);
        assertEquals("brush", scope.drawn.get(0)[1]);
    }

    @Test
    public void progressSemanticsTreatNanAsZero() {
        SemanticsConfig config = new SemanticsConfig();
        // Tag 4 writes a progress range, and NaN is stored as current 0 on a range ending at 1.
        new CallbackAdapter(() -> Float.NaN, 4).invoke(config);
        RangeInfo info = (RangeInfo) config.get(SemanticsKeys.progressRange);
        assertEquals(0f, info.current, 0f);
        assertEquals(1f, info.range.endInclusive, 0f);
        // A second call on the same config replaces the stored range.
        new CallbackAdapter(() -> 0.5f, 4).invoke(config);
        assertEquals(0.5f, ((RangeInfo) config.get(SemanticsKeys.progressRange)).current, 0f);
    }
}
