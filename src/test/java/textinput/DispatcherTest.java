/*
 * Exercises Dispatcher in several roles, each chosen by the constructor that builds it. The roles
 * are WebVTT parsing that starts at an offset, a keyed value pool with recency order, a message
 * channel handler that replies even when handling fails, a cached InputMethodManager,
 * word-boundary lookups, and a pull-release check against a speed threshold. The last role
 * launches a settle animation on an unconfined coroutine scope, so its results can be asserted
 * without waiting.
 */
package textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import animation.AnimatedValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import subtitle.TimedCues;
import unit.Density;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import pool.PoolKey;
import subtitle.ParseOptions;
import webvtt.CssStyle;
import webvtt.CueInfo;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    @Test
    public void webvttStyleBlockAndTwoCuesAreParsed() {
        String text = "WEBVTT\n\n"
                + "STYLE\n::cue(#1) {\n  color: red;\n  font-weight: bold;\n}\n\n"
                + "1\n00:00:01.000 --> 00:00:02.500\nHello <c.loud>there</c>\n\n"
                + "00:00:03.000 --> 00:00:04.000 align:start\nSecond\n";
        // The two-byte prefix is skipped by parsing from offset 2 with length minus 2, which shows
        // that parse honors the offset.
        byte[] bytes = ("xx" + text).getBytes(StandardCharsets.UTF_8);
        List<TimedCues<CueInfo>> out = new ArrayList<>();
        new Dispatcher(24).parse(bytes, 2, bytes.length - 2, ParseOptions.ALL, cues -> out.add((TimedCues<CueInfo>) cues));

        assertEquals(2, out.size());
        // 00:00:01.000 becomes 1000000 microseconds, and the cue ends at 2.500, so its duration is
        // 1500000.
        assertEquals(1_000_000L, out.get(0).startTimeUs);
        assertEquals(1_500_000L, out.get(0).durationUs);
        assertEquals("1", out.get(0).cues.get(0).id);
        assertEquals("Hello <c.loud>there</c>", out.get(0).cues.get(0).text);
        CssStyle style = out.get(0).cues.get(0).styles.get(0);
        assertEquals("1", style.targetId);
        // color: red is stored as opaque ARGB red.
        assertEquals(0xFFFF0000, style.fontColor);
        assertEquals(1, style.bold);
        assertEquals(3_000_000L, out.get(1).startTimeUs);
        assertEquals("align:start", out.get(1).cues.get(0).settings);
        assertEquals(1, new Dispatcher(24).cueReplacementBehavior());
    }

    @Test(expected = IllegalArgumentException.class)
    public void webvttWithoutHeaderIsRefused() {
        // The input lacks the WEBVTT header line, so parse refuses it.
        byte[] bytes = "00:00:01.000 --> 00:00:02.000\nx\n".getBytes(StandardCharsets.UTF_8);
        new Dispatcher(24).parse(bytes, 0, bytes.length, ParseOptions.ALL, cues -> { });
    }

    @Test
    public void bitmapPoolGivesValuesBackLeastRecentKeyFirst() {
        Dispatcher pool = new Dispatcher(15);
        pool.put(new PoolKey("a"), "a1");
        pool.put(new PoolKey("b"), "b1");
        pool.put(new PoolKey("a"), "a2");
        pool.put(new PoolKey("c"), "c1");
        pool.put(new PoolKey("b"), "b2");

        // A key's newest value comes first, and a read makes its key the most recent; new keys
        // join at the least recent end.
        assertEquals("b2", pool.get(new PoolKey("b")));
        // The get moved b to the most recent end. c, added last as a new key, is at the least
        // recent end and goes first. Then come a's values, newest first (a2, a1), and finally b's
        // remaining b1.
        assertEquals("c1", pool.removeLast());
        assertEquals("a2", pool.removeLast());
        assertEquals("a1", pool.removeLast());
        assertEquals("b1", pool.removeLast());
        // An empty pool and an unknown key both give null.
        assertNull(pool.removeLast());
        assertNull(pool.get(new PoolKey("z")));
    }

    @Test
    public void channelMessagesAreDecodedHandledAndReplied() {
        // A channel with no messenger is enough, since the test calls onMessage directly with its
        // own reply callback.
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(null, "demo", StandardMessageCodec.INSTANCE);
        List<Object> replies = new ArrayList<>();
        BasicMessageChannel.MessageHandler<Object> echo = (message, reply) -> reply.reply("got " + message);
        // rewind sets the encoded buffer back to position 0 so it is decoded from its start. The
        // reply is decoded the same way.
        new Dispatcher(channel, echo, false, 0).onMessage((ByteBuffer) StandardMessageCodec.INSTANCE.encodeMessage("hi").rewind(),
                reply -> replies.add(reply == null ? null : StandardMessageCodec.INSTANCE.decodeMessage((ByteBuffer) reply.rewind())));
        BasicMessageChannel.MessageHandler<Object> failing = (message, reply) -> {
            throw new IllegalStateException("boom");
        };
        new Dispatcher(channel, failing, false, 0).onMessage((ByteBuffer) StandardMessageCodec.INSTANCE.encodeMessage("hi").rewind(), replies::add);

        assertEquals(List.of("got hi"), replies.subList(0, 1));
        // The failing handler's exception does not reach the caller; the reply callback receives
        // null instead.
        assertNull(replies.get(1));
    }

    @Test
    public void focusedViewGetsTheInputMethodManagerOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Dispatcher input = new Dispatcher(new View(context));
        InputMethodManager manager = input.inputMethodManager();
        assertSame(context.getSystemService(InputMethodManager.class), manager);
        // The second call returns the same manager as the first.
        assertSame(manager, input.inputMethodManager());
    }

    @Test
    public void wordBoundariesSkipSpaces() {
        // In "hello  big world", hello spans 0 to 5, big spans 7 to 10 and world spans 11 to 16.
        // So from 2 the next start is 7, from 5 the next end is 10, from 5 the previous start is
        // 0, and from 9 the previous end is 5.
        Dispatcher words = new Dispatcher(0, "hello  big world", new text.WordBreaks("hello  big world"));
        assertEquals(7, words.nextStartBoundary(2));
        assertEquals(10, words.nextEndBoundary(5));
        assertEquals(0, words.previousStartBoundary(5));
        assertEquals(5, words.previousEndBoundary(9));
        // No word starts after index 12, so the lookup returns -1.
        assertTrue(words.nextStartBoundary(12) == -1);
    }

    @Test
    public void pullReleaseAboveTheThresholdSettlesTheIndicatorAtZero() {
        Dispatcher pull = new Dispatcher(18);
        AnimatedValue dragged = (AnimatedValue) pull.second;
        dragged.valueState.setValue(30f);
        // The unconfined dispatcher starts a launched coroutine on the calling thread, so the
        // settle job can finish before onRelease returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Density density = () -> 2f;

        // The threshold is 400 dp, 800 px at this density: a slower release leaves the drag alone.
        pull.onRelease(500f, density, scope);
        assertSame(dragged, pull.second);
        assertNull(pull.first);

        // 1200 is above the 800 px threshold, so a job is stored in first and the value ends
        // settled at 0.
        pull.onRelease(1200f, density, scope);
        Job settle = (Job) pull.first;
        assertTrue(settle.isCompleted());
        assertFalse(settle.isCancelled());
        assertEquals(0f, ((AnimatedValue) pull.second).valueState.getValue());
    }
}
