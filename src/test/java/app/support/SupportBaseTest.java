/*
 * Robolectric tests for the static permission helpers in SupportBase and for PlayerImpl.
 * PlayerImpl plays many roles here: tests swap its state field for shimmer params, caches, a map,
 * a pool, a loader converter or a service host before calling the matching helper. player() builds
 * one with a media source factory and a main-looper Handler whose messages are recorded in posted,
 * so tests idle the main looper before they count updates.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.widget.t1_2;

import composition.LeafSourceInfo;
import composition.SourceInfo;
import lazylayout.ItemContent;
import measurement.EventLogger;
import measurement.ServiceHost;
import media.MediaEntry;
import player.PlayerImpl;
import player.SourceHolderSnapshot;
import player.SourceListUpdate;
import source.MediaSourceBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportBaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Gets one entry per handled message: the message object when what is 17, otherwise null. Its
     * size therefore counts every message.
     */
    private final List<Object> posted = new ArrayList<>();

    private PlayerImpl player() {
        return new PlayerImpl(item -> new MediaSourceBase((MediaEntry) item), new Handler(Looper.getMainLooper(), (Message m) -> posted.add(m.what == 17 ? m.obj : null)));
    }

    /**
     * Robolectric's package info starts without these permissions; hasPermission needs the
     * permission declared here as well as granted.
     */
    private static void declare(Application app, String... permissions) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = permissions;
    }

    @Test
    public void permissionIsHeldOnlyWhenDeclaredAndGranted() {
        declare(app, Manifest.permission.READ_MEDIA_IMAGES);
        // Declared but not yet granted gives false. CAMERA, granted but never declared, also stays
        // false.
        assertFalse(SupportBase.hasPermission(app, Manifest.permission.READ_MEDIA_IMAGES));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        assertTrue(SupportBase.hasPermission(app, Manifest.permission.READ_MEDIA_IMAGES));
        assertFalse(SupportBase.hasPermission(app, Manifest.permission.CAMERA));
        PlayerImpl delegate = player();
        // With no permissions asked for the check passes; one permission that is not held is
        // enough to fail it.
        assertTrue(delegate.havePermissions(app));
        assertFalse(delegate.havePermissions(app, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA));
        Object[] reply = {"unset"};
        // reply starts as "unset", so the null afterwards shows the callback ran and was given
        // null.
        delegate.presentLimited(new t1_2(), 1, r -> reply[0] = r);
        assertNull(reply[0]);
        try {
            delegate.handlePermissionResult(new t1_2(), app, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 1);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void requestReplacesThePendingListAndAsksTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        t1_2 request = new t1_2();
        request.a = activity;
        ((List<String>) request.d).add("old");
        // The pending list held "old"; after the call it holds only CAMERA, so it is replaced, not
        // appended to. The activity is asked with request code 3001.
        SupportBase.requestPermissionsWithDefaultCode(request, new ArrayList<>(List.of(Manifest.permission.CAMERA)));
        assertEquals(List.of(Manifest.permission.CAMERA), request.d);
        assertEquals(3001, shadowOf(activity).getLastRequestedPermission().requestCode);
        try {
            // Without an activity the request throws NullPointerException with the message checked
            // below.
            SupportBase.requestPermissions(new t1_2(), new ArrayList<>(), 1);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Activity for the permission request is not exist.", expected.getMessage());
        }
    }

    @Test
    public void setMediaItemReplacesThePlaylistAndPostsTheUpdate() {
        PlayerImpl player = player();
        player.setMediaItem(new MediaEntry("a"));
        player.setMediaItem(new MediaEntry("b"));
        // Each setMediaItem posts its update, so the looper must be idled before the posted list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The second item replaced the first, so one holder remains, for b. Each call posted once
        // and added one pending acknowledgement, making two, and the period id now points at that
        // holder's uid.
        assertEquals(1, player.mediaSourceHolderSnapshots.size());
        SourceHolderSnapshot holder = player.mediaSourceHolderSnapshots.get(0);
        assertEquals("b", holder.mediaSource.mediaItem.mediaId);
        assertEquals(2, posted.size());
        assertEquals(1, ((SourceListUpdate) posted.get(1)).holders.size());
        assertEquals(1, player.shuffleOrder.shuffled.length);
        assertEquals(2, player.pendingOperationAcks);
        assertSame(holder.uid, player.playbackInfo.periodId.periodUid);
        // An idle player stays idle; a ready one is masked as buffering.
        assertEquals(1, player.playbackInfo.state);
        player.playbackInfo = PlayerImpl.maskPlaybackState(player.playbackInfo, 3);
        player.setMediaItem(new MediaEntry("c"));
        assertEquals(2, player.playbackInfo.state);
    }

    @Test
    public void navigationSeeksToNeighboursAndClampsOffsets() {
        PlayerImpl player = player();
        for (String id : new String[]{"c", "b", "a"}) {
            player.setMediaItem(new MediaEntry(id));
        }
        // rebuild a three item playlist through the masked timeline
        player.mediaSourceHolderSnapshots.add(new SourceHolderSnapshot(new Object(), new MediaSourceBase(new MediaEntry("b"))));
        player.mediaSourceHolderSnapshots.add(new SourceHolderSnapshot(new Object(), new MediaSourceBase(new MediaEntry("c"))));
        // The three-item timeline is a, b, c at indices 0, 1 and 2, with playback state 3.
        player.playbackInfo = new player.PlaybackInfo(new player.PlaylistTimeline(player.mediaSourceHolderSnapshots, player.shuffleOrder),
                player.playbackInfo.periodId, 3, 0L);
        player.seekToNext();
        // Each seeks entry lists index, position and flag. Next from index 0 goes to index 1 with
        // position -9223372036854775807.
        assertEquals(Arrays.asList(1, -9223372036854775807L, false), player.seeks.get(0));
        player.positionMs = 10000;
        // At 10000 ms, previous restarts the current item at 0; at 1000 ms it moves to the
        // previous item, index 0.
        player.seekToPrevious();
        assertEquals(Arrays.asList(1, 0L, false), player.seeks.get(1));
        player.positionMs = 1000;
        player.seekToPrevious();
        assertEquals(Arrays.asList(0, -9223372036854775807L, false), player.seeks.get(2));
        player.positionMs = 5000;
        player.durationMs = 12000;
        // The target is clamped to the item: 5000 + 10000 = 15000 becomes the 12000 duration, and
        // 5000 - 8000 = -3000 becomes 0.
        player.seekByOffset(12, 10000);
        assertEquals(12000L, player.seeks.get(3).get(1));
        player.positionMs = 5000;
        player.seekByOffset(11, -8000);
        assertEquals(0L, player.seeks.get(4).get(1));
        player.repeatMode = 2;
        player.currentIndex = 2;
        // With repeat mode 2, next from the last index 2 wraps to index 0.
        player.seekToNext();
        assertEquals(Arrays.asList(0, -9223372036854775807L, false), player.seeks.get(5));
        // Repeat-one navigates as repeat-off: past the last item the call is ignored.
        player.repeatMode = 1;
        player.currentIndex = 2;
        player.seekToNext();
        assertEquals(6, player.seeks.size());
        // A player with an empty playlist reports this value as the current item's duration.
        assertEquals(-9223372036854775807L, new PlayerImpl(item -> new MediaSourceBase((MediaEntry) item), new Handler(Looper.getMainLooper())).getCurrentItemDuration());
        // Setting bit 7 in the available commands' flag set is what makes command 7 available.
        player.availableCommands.flagSet.flags.set(7);
        assertTrue(player.isCommandAvailable(7));
        assertFalse(player.isCurrentItemLive());
    }

    @Test
    public void shimmerBuilderValidatesAndBuildsTheGradient() {
        PlayerImpl builder = player();
        builder.state = new ShimmerParams();
        // The setters return the builder, so they chain. A negative duration is rejected, as the
        // end of the test shows.
        builder.setHighlightAlpha(0.5f).setIntensity(0f).setDuration(200L);
        ShimmerParams params = builder.buildParams();
        // A 0.5 alpha is half of 255, 127.5, which lands on alpha 0x7f on white. With intensity 0
        // the first stops are 0.25 and 0.4995.
        assertEquals(0x7fffffff, params.highlightColor);
        assertEquals(0.25f, params.positions[0], 1e-6f);
        assertEquals(0.4995f, params.positions[1], 1e-6f);
        assertEquals(params.baseColor, params.colors[0]);
        params.shape = 1;
        builder.setIntensity(0.3f);
        // The build updates the same params object, so the old reference shows shape 1. Intensity
        // 0.3 gives a third stop of 0.8, and the colours now start with the highlight.
        builder.buildParams();
        assertEquals(0.8f, params.positions[2], 1e-6f);
        assertEquals(params.highlightColor, params.colors[0]);
        try {
            builder.setDuration(-1L);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Given a negative duration: -1", expected.getMessage());
        }
    }

    @Test
    public void cachesPoolsMapsAndTreesFollowTheirRules() {
        PlayerImpl base = player();
        base.state = new collection.IntObjectCache<>();
        int[] measured = {0};
        ItemContent content = index -> Collections.singletonList((layout.Measurable) c -> {
            measured[0]++;
            return "placeable" + c;
        });
        assertEquals(List.of("placeable5"), base.getPlaceables(content, 0, 5L));
        // The cache is keyed by index only: the second call with constraints 9 returns the
        // placeable measured with 5, and measurement runs once.
        assertEquals(List.of("placeable5"), base.getPlaceables(content, 0, 9L));
        assertEquals(1, measured[0]);

        base.state = new java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        base.putValue("Content-Type", "a");
        base.putValue("content-type", "b");
        // In a case-insensitive map, the second put overwrites the first key, and a missing key
        // reads as an empty string, not null.
        assertEquals("b", base.getValue("CONTENT-TYPE"));
        assertEquals("", base.getValue("missing"));

        base.state = new java.util.ArrayDeque<pool.Poolable>();
        for (int i = 0; i < 25; i++) {
            base.release(new pool.Poolable() {
            });
        }
        // The pool keeps at most 20 released objects; the other 5 of the 25 are not kept.
        assertEquals(20, ((java.util.ArrayDeque<?>) base.state).size());

        LeafSourceInfo leaf = new LeafSourceInfo("x");
        SourceInfo tree = new SourceInfo(List.of(new SourceInfo(List.of(leaf))));
        // Searches nested SourceInfo children for the leaf; a child that is neither kind throws
        // IllegalStateException.
        assertTrue(base.containsValue(tree, leaf));
        assertFalse(base.containsValue(tree, new LeafSourceInfo("y")));
        try {
            base.containsValue(new SourceInfo(List.of("odd")), leaf);
            fail();
        } catch (IllegalStateException expected) {
        }

        base.state = new loader.DataConverter(7);
        assertTrue(base.build(new loader.MultiLoaderFactory()).handles(new byte[0]));

        EventLogger logger = new EventLogger();
        base.state = new ServiceHost(logger);
        try {
            // Flushing before the logger is initialized throws; after initialization, one flush
            // with a pending event counts one flush.
            base.flushLogger();
            fail();
        } catch (IllegalStateException expected) {
        }
        logger.initialized = true;
        logger.pending.add("event");
        base.flushLogger();
        assertEquals(1, logger.flushed);
    }
}
