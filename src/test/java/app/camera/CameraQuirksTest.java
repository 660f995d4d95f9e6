/*
 * Robolectric tests of the camera quirk readers, the surface-offload state and IterableJoiner.
 * Quirk lists come from the quirks helper and are either passed to a holder's constructor or
 * stored in the static QuirkRegistry.quirks. ExtraCroppingHolder takes no list, so it is expected
 * to read that static field. The @After hook empties the field again, so a quirk set in one test
 * cannot reach another.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Range;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import camera2quirks.QuirkRegistry;
import offload.OffloadSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraQuirksTest {
    /**
     * Wraps the given quirks in a Quirks. Called with no arguments, it gives the empty list that
     * the reset and the no-quirk cases use.
     */
    private static Quirks quirks(Quirk... found) {
        return new Quirks(Arrays.asList(found));
    }

    @After
    public void clearDeviceQuirks() {
        QuirkRegistry.quirks = quirks();
    }

    @Test
    public void readsQuirksIntoFlags() {
        Range<Integer> range = new Range<>(15, 30);
        // assertSame expects the holder to keep the very Range instance from the legacy quirk.
        // With no such quirk, the range is null.
        assertSame(range, new AeFpsRangeHolder(quirks(new AeFpsRangeLegacyQuirk(range))).range);
        assertNull(new AeFpsRangeHolder(quirks()).range);

        ExtraCroppingQuirk cropping = new ExtraCroppingQuirk();
        // The crash quirk sits beside the cropping one, so the holder must pick the right type out
        // of a mixed list.
        QuirkRegistry.quirks = quirks(cropping, new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        assertSame(cropping, new ExtraCroppingHolder().extraCroppingQuirk);

        // The integer changes which quirks feed the flags. With 0, one
        // ImageCaptureFailWithAutoFlashQuirk sets both flags. With 1, an
        // AutoFlashUnderExposedQuirk sets only autoFlashQuirk.
        CaptureQuirkFlags first = new CaptureQuirkFlags(quirks(new ImageCaptureFailWithAutoFlashQuirk()), 0);
        assertTrue(first.autoFlashQuirk);
        assertTrue(first.previewQuirk);
        CaptureQuirkFlags second = new CaptureQuirkFlags(quirks(new AutoFlashUnderExposedQuirk()), 1);
        assertTrue(second.autoFlashQuirk);
        assertFalse(second.previewQuirk);
        // With 2, a false and a true CaptureIntentPreviewQuirk plus the video-snapshot quirk set
        // both flags. A lone CaptureIntentPreviewQuirk(false) leaves autoFlashQuirk false.
        CaptureQuirkFlags third = new CaptureQuirkFlags(quirks(new CaptureIntentPreviewQuirk(false),
                new CaptureIntentPreviewQuirk(true), new ImageCaptureFailedForVideoSnapshotQuirk()), 2);
        assertTrue(third.autoFlashQuirk);
        assertTrue(third.previewQuirk);
        assertFalse(new CaptureQuirkFlags(quirks(new CaptureIntentPreviewQuirk(false)), 2).autoFlashQuirk);
    }

    @Test
    public void offloadBuildsOnlyWithThePrimaryFlag() {
        SurfaceOffloadState state = new SurfaceOffloadState();
        state.offloadEnabled = true;
        // Enabling offload alone is not enough: build throws, and secondary offload stays
        // inactive, until primarySupported is also set.
        assertThrows(IllegalStateException.class, state::build);
        assertFalse(state.isSecondaryOffloadActive());
        state.primarySupported = true;
        OffloadSupport support = state.build();
        assertTrue(support.isFormatSupported);
        assertTrue(support.isSpeedChangeSupported);
        assertTrue(state.isSecondaryOffloadActive());
    }

    @Test
    public void closesSurfacesOnlyWhenAFlagIsSet() {
        List<String> closed = new ArrayList<>();
        // nCopies puts one anonymous surface in the list twice. Each close on the list is counted,
        // so one object gives two records.
        ArrayList<DeferrableSurface> surfaces = new ArrayList<>(Collections.nCopies(2, new DeferrableSurface() {
            @Override
            public void close() {
                closed.add("closed");
            }
        }));
        SurfaceOffloadState state = new SurfaceOffloadState();
        state.closeSurfaces(surfaces);
        assertEquals(0, closed.size());
        state.offloadSupported = true;
        // Once offloadSupported is set, a null list is expected to pass without throwing, and the
        // real list then closes both entries.
        state.closeSurfaces(null);
        state.closeSurfaces(surfaces);
        assertEquals(2, closed.size());
    }

    @Test
    public void joinsWithTheSeparator() {
        // Items are joined through their string form, so 3 becomes "3". An empty iterable gives an
        // empty string. A null element, or a null separator at construction, throws
        // NullPointerException.
        assertEquals("a, b, 3", new IterableJoiner(", ").join(Arrays.asList("a", "b", 3)));
        assertEquals("", new IterableJoiner(", ").join(Collections.emptyList()));
        assertThrows(NullPointerException.class, () -> new IterableJoiner(",").join(Arrays.asList("a", null)));
        assertThrows(NullPointerException.class, () -> new IterableJoiner(null));
    }
}
