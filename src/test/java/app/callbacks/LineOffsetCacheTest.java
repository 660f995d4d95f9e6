/*
 * Tests LineOffsetCache, which reads a horizontal position from a text layout and keeps the last
 * result under an int key built from the offset and its flags. It also covers the cache's scroll
 * path and a bound-reference invoker that forwards an event to a sink method.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import events.EventSink;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import textlayout.TextLayout;

@RunWith(RobolectricTestRunner.class)
public class LineOffsetCacheTest {
    private static TextLayout layout() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        // A 60-pixel width with 20-pixel text makes the 18 characters wrap, so there is a second
        // line whose start offset the boundary test uses.
        return new TextLayout(StaticLayout.Builder.obtain("one two three four", 0, 18, paint, 60).build());
    }

    @Test
    public void boundReferenceHandsTheEventToItsSink() {
        EventSink sink = new EventSink();
        CallbackEvent event = new CallbackEvent();
        // The invoker is given the receiver, its class, the method name and its JVM descriptor,
        // and calling it must call sink.accept with the event.
        new ReceiverInvoker(1, 0, EventSink.class, sink, "accept", "accept(Lapp/callbacks/CallbackEvent;)V").invoke(event);
        assertEquals(event, sink.events.get(0));
    }

    @Test
    public void positionIsReadFromTheLayoutAndKeptUnderItsKey() {
        TextLayout textLayout = layout();
        LineOffsetCache cache = new LineOffsetCache(textLayout);
        float x = cache.get(2, false, true, true);
        assertEquals(textLayout.layout.getPrimaryHorizontal(2), x, 0f);
        // The key is the offset times 4 plus a variant from 0 to 3: offset 2 with these flags
        // gives 2 * 4 + 1 = 9.
        assertEquals(2 * 4 + 1, cache.getCachedKey());
        // A lookup under the stored key answers from the cache.
        cache.setCachedValue(99f);
        assertEquals(99f, cache.get(2, false, false, true), 0f);
        // The secondary variant is another key; without cache it leaves the entry alone.
        cache.get(2, false, false, false);
        assertEquals(9, cache.getCachedKey());
    }

    @Test
    public void upstreamLookupAtALineStartUsesTheBoundaryVariant() {
        TextLayout textLayout = layout();
        Layout layout = textLayout.layout;
        int lineStart = layout.getLineStart(1);
        LineOffsetCache cache = new LineOffsetCache(textLayout);
        float x = cache.get(lineStart, true, true, true);
        assertEquals(lineStart * 4, cache.getCachedKey());
        assertEquals(layout.getLineRight(0), x, 0f);
        cache.get(lineStart, false, true, false);
        assertEquals(lineStart * 4 + 3, cache.getCachedKey());
    }

    @Test
    public void scrollByAddsTheConsumedAmount() throws Exception {
        // The scroll function consumes half of each delta, so 10 adds 5 and -4 adds -2, leaving 3.
        LineOffsetCache cache = new LineOffsetCache(0, delta -> delta / 2);
        // runBlocking drives the suspend scrollBy from plain Java and passes the continuation it
        // creates.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.scrollBy(10f, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.scrollBy(-4f, continuation));
        assertEquals(3f, cache.getCachedValue(), 0f);
    }
}
