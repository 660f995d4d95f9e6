/*
 * Robolectric tests for ResultMapper, whose integer argument picks what apply does with its input.
 * The first test runs kinds 0 and 2 through 8 on small inputs and checks each result. The second
 * registers one AVC encoder with ShadowMediaCodecList so that kind 1 can find it, then expects
 * null for a MIME type with no codec.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import java.util.Arrays;
import java.util.Collections;

import codec.EncoderConfig;
import codec.EncoderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class ResultMapperTest {
    @Test
    public void mapsEachKindsInput() {
        // Kinds 0 and 2 give null for these lists. Kind 3 wraps the DynamicRange in a
        // DefaultSurfaceProcessor that keeps the same instance. Kinds 4, 7 and 8 give fixed
        // Booleans even for null input, and kind 5 gives null.
        assertNull(new ResultMapper(0).apply(Collections.emptyList()));
        assertNull(new ResultMapper(2).apply(Arrays.asList("a", "b")));
        DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) new ResultMapper(3).apply(DynamicRange.SDR);
        assertSame(DynamicRange.SDR, processor.dynamicRange);
        assertEquals(Boolean.TRUE, new ResultMapper(4).apply(null));
        assertNull(new ResultMapper(5).apply(null));
        // Kind 6 gives true for a list holding a true value and false for an empty list.
        assertEquals(true, new ResultMapper(6).apply(Arrays.asList(false, true)));
        assertEquals(false, new ResultMapper(6).apply(Collections.emptyList()));
        assertEquals(Boolean.FALSE, new ResultMapper(7).apply(null));
        assertEquals(Boolean.FALSE, new ResultMapper(8).apply(null));
    }

    @Test
    public void findsTheVideoEncoderInfoOrNull() {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 1280, 720);
        // The encoder's capabilities give the same 1280x720 AVC format with flexible YUV420 color
        // and no profile levels, so the lookup below can match it.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0])
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        // For the registered type, kind 1 returns an EncoderInfo whose bitrate range has a
        // positive upper bound.
        EncoderInfo info = (EncoderInfo) new ResultMapper(1).apply(new EncoderConfig("video/avc", 1280, 720, 2_000_000, 30));
        assertTrue(info.supportedBitrateRange().getUpper() > 0);
        assertNull(new ResultMapper(1).apply(new EncoderConfig("video/none", 1280, 720, 2_000_000, 30)));
    }
}
