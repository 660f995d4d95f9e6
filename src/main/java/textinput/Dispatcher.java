/*
 * Bundles many unrelated small callbacks and helpers into one class, where each constructor picks
 * a role by `kind` and stores that role's two collaborators in `first` and `second`. Roles include
 * word-boundary search over text, a keyed value pool kept as a circular linked list plus a map, a
 * WebVTT parser with an embedded CSS style reader, an audio input-buffer filler, RTSP DESCRIBE and
 * PAUSE handlers, camera surface and encoder-profile lookups, message and reply glue, and a
 * pull-release settle animation. Each method casts `first` and `second` to the types its own
 * role's constructor stored, so a method works only on an instance built for that role. Some roles
 * chain their own methods: `getAll` and `hasProfile` both go through `findProfile`, `put`, `get`
 * and `removeLast` share one linked list, and `onRelease` replaces the job and animation it later
 * cancels.
 */
package textinput;

import analytics.EventInterceptor;
import analytics.Holder;
import analytics.Provider;
import analytics.RtspMessageEvent;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.utils.MainThreadAsyncHandler;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.internal.utils.SizeUtil;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import androidx.lifecycle.MutableLiveData;

import animation.AnimVector;
import animation.AnimatedValue;
import animation.CoroutineUtils;
import animation.ValueConverter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import audio.AudioCapture;
import audio.AudioStreamException;
import audio.AudioStreamHandle;
import audio.AudioStreamReader;
import audio.ReadResult;
import audio.SilentStream;

import base.BaseState;

import bitmaps.BitmapHelper;
import bitmaps.BitmapWriter;
import bitmaps.PooledBitmap;

import app.model.ReplyChannel;

import camera2.SurfaceCombinations;
import camera2.Texts;

import cameracompat.CameraManagerAccess;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import checks.Preconditions;

import codec.BufferSink;
import codec.EncoderConfig;
import codec.EncoderConfigException;
import codec.EncoderInfo;
import codec.EncoderSupport;
import codec.InputBufferRef;

import collect.Capacity;
import collect.ListSnapshot;
import collect.Growth;

import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import common.CueOutput;
import common.FailedState;
import common.SucceededState;
import common.TrackedOperation;

import cues.CueList;

import editing.TextSegments;

import encoders.EncoderInfoFactory;

import encoding.EncodeOptions;
import encoding.ImageEncoder;

import engine.ResourceHolder;

import appcore.AppRegistry;

import C5.k_2;

import html.ElementHandler;
import html.HtmlElement;
import html.HtmlRendering;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import limits.EncoderDefaults;

import listeners.TimelineListener;

import observe.StateSnapshot;

import j3.G_2;

import pigeon.ErrorWrapper;

import pool.BitmapStore;
import pool.PoolEntry;
import pool.PoolKey;

import progress.CompletionListener;
import progress.ProgressState;

import pull.PullDefaults;
import pull.SettleTask;

import render.NodeVisitor;

import rtsp.DataLoadable;
import rtsp.MediaDescription;
import rtsp.MediaPeriodImpl;
import rtsp.ResetAnimationLambda;
import rtsp.RtspRange;
import rtsp.RtspSession;
import rtsp.SessionDescription;
import rtsp.SessionListener;
import rtsp.TrackInfo;
import rtsp.TrackLoader;

import sizing.BucketConfig;

import snapshots.SnapshotScope;

import subtitle.CueFormatParser;
import subtitle.ParseOptions;

import hooks.ContextHooks;

import sync.StateTracker;

import tasks.CallbackRunnable;

import text.WordBreaks;

import unit.Density;

import media.ParsableBytes;
import util.CamcorderHelper;
import util.Colors;
import util.Consumer;
import util.Diagnostics;
import util.Utils;

import video.VideoConfigs;

import webvtt.CssParser;
import webvtt.CssStyle;
import webvtt.CueInfo;
import webvtt.CueParser;
import webvtt.WebvttHeader;

/**
 * Shared holder for many small callbacks; {@code kind} selects which role an instance plays and
 * {@code first}/{@code second} hold that role's state.
 */
public final class Dispatcher implements CompletionListener, TextSegments, FutureCallback, OnFailureListener,
        EncoderProfilesProvider, EventInterceptor, BinaryMessenger.BinaryMessageHandler, ImageEncoder, TrackedOperation, CueFormatParser,
        CameraDeviceSurfaceManager {
    /**
     * Set once per instance; methods never read it except `toString`, so role-specific behavior
     * comes only from which constructor filled `first` and `second`.
     */
    public final int kind;
    /**
     * Mutable on purpose: `onRelease` swaps in a new coroutine job here and `clear` drops both
     * references.
     */
    public Object first;
    public Object second;

    /**
     * Builds the default state for roles that need no outside collaborators; any `kind` not
     * handled below falls to the default branch.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        // Each case returns directly, so no case runs the code of a later one.
        switch (kind) {
            // Pool role: `first` is the sentinel head of a circular doubly linked list, with a
            // null key, and `second` maps each key to its list node, for use by `put`, `get` and
            // `removeLast`.
            case 15:
                this.first = new PoolEntry(null);
                this.second = new HashMap<>();
                return;
            // Settle-animation role: starts a float animation at 0 with both time fields set to
            // Long.MIN_VALUE; `first` stays null until `onRelease` launches a job.
            case 18: {
                ValueConverter converter = CoroutineUtils.floatConverter;
                Float zero = 0.0F;
                this.second = new AnimatedValue(converter, zero, (AnimVector) converter.toVector.invoke(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
            // Leaves both `first` and `second` null.
            case 20:
                return;
            // Tracked-operation role: posts the in-progress state right away, so LiveData
            // observers and the stored object in `second` see a state before any result arrives.
            case 22:
                this.first = new MutableLiveData();
                this.second = new k_2();
                postState(TrackedOperation.IN_PROGRESS);
                return;
            // Pairs an empty atomic reference with a state tracker created with 0.
            case 23:
                this.first = new AtomicReference<>();
                this.second = new StateTracker(0);
                return;
            // WebVTT role: `parse` reuses this one byte reader and CSS parser on every call, so
            // parse calls on one instance must not overlap.
            case 24:
                this.first = new ParsableBytes();
                this.second = new CssParser();
                return;
            // Fallback for every other kind: an empty sparse int array and the default bucket
            // configuration.
            default: {
                BucketConfig config = BucketConfig.DEFAULT;
                this.first = new SparseIntArray();
                this.second = config;
                return;
            }
        }
    }

    /**
     * Generic constructor for roles whose collaborators are built by the caller; no argument is
     * checked against `kind`.
     */
    public Dispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Completes the reply channel in `first` with Kotlin's Unit, as there is no other value to
     * pass.
     */
    @Override
    public void onCompleted() {
        ((ReplyChannel) this.first).complete(Unit.INSTANCE);
    }

    @Override
    public int encodeStrategy(EncodeOptions options) {
        return 2;
    }

    /**
     * Walks forward through word breaks and returns the first break where a word starts, meaning
     * the character at that break is not whitespace. If the breaks in "hi there" are 0, 2, 3 and
     * 8, then from 0 it reaches 2, sees a space, moves to 3, sees 't' and returns 3. Reaching the
     * end of the text or running out of breaks gives -1.
     */
    @Override
    public int nextStartBoundary(int offset) {
        while (true) {
            offset = ((WordBreaks) this.second).following(offset);
            if (offset == -1) {
                return -1;
            }
            CharSequence chars = (CharSequence) this.first;
            // A break at the text length has no character after it, so no word can start there and
            // the search stops.
            if (offset == chars.length()) {
                break;
            }
            if (!Character.isWhitespace(chars.charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * Walks back to the nearest break that ends a word, meaning the character just before it is
     * not whitespace. In "hi there" from 8, the break at 3 follows a space, so it goes on to 2,
     * which follows 'i', and returns 2.
     */
    @Override
    public int previousEndBoundary(int offset) {
        do {
            offset = ((WordBreaks) this.second).preceding(offset);
            // Offset 0 has no preceding character to test, so it is reported as no boundary
            // instead of reading index -1.
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Walks back to the nearest break whose own character is not whitespace, i.e. a word start; in
     * "hi there" from 8 the first break found is 3, before 't', so 3 is returned.
     */
    @Override
    public int previousStartBoundary(int offset) {
        do {
            offset = ((WordBreaks) this.second).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    /**
     * Marks the progress state in `second` as completed by pushing TRUE into its `completed`
     * holder.
     */
    @Override
    public void onFinished() {
        Boolean value = Boolean.TRUE;
        ((ProgressState) this.second).completed.update(value);
    }

    /**
     * Walks forward to the next break preceded by a non-whitespace character. In "hi there" from
     * 2, the break at 3 follows a space and is skipped, and 8 follows 'e', so 8 is returned.
     */
    @Override
    public int nextEndBoundary(int offset) {
        do {
            offset = ((WordBreaks) this.second).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Delegates to `findProfile`, so any quality overrides set in the constructor take precedence
     * over the wrapped provider.
     */
    @Override
    public EncoderProfilesProxy getAll(int quality) {
        return findProfile(quality);
    }

    /**
     * Requires at least one new use-case config, then hands the whole request to the per-camera
     * combinations built by the camera constructor.
     */
    @Override
    public Pair getSuggestedStreamSpecs(int cameraMode, String cameraId, List existingSurfaces, Map newUseCaseConfigs,
            boolean isPreviewStabilizationOn, boolean hasVideoCapture) {
        Preconditions.checkArgument("No new use cases to be bound.", !newUseCaseConfigs.isEmpty());
        // `first` maps camera id to combinations; an id not given to the constructor throws here,
        // whereas `transformSurfaceConfig` returns null for the same case.
        SurfaceCombinations combinations = (SurfaceCombinations) ((HashMap) this.first).get(cameraId);
        if (combinations == null) {
            throw new IllegalArgumentException(Texts.join("No such camera id in supported combination list: ", cameraId));
        }
        return combinations.suggestStreamSpecs(cameraMode, existingSurfaces, newUseCaseConfigs, isPreviewStabilizationOn, hasVideoCapture);
    }

    /**
     * Has the same override-then-provider lookup as `getAll`; a null result means the quality has
     * no profile.
     */
    @Override
    public boolean hasProfile(int quality) {
        return findProfile(quality) != null;
    }

    /**
     * The data must be a resource holder wrapping a BitmapDrawable; its bitmap is wrapped with the
     * bitmap store from `first` and written to the file by the writer in `second`.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        ResourceHolder resource = (ResourceHolder) data;
        PooledBitmap bitmap = new PooledBitmap(((BitmapDrawable) resource.get()).getBitmap(), (BitmapStore) this.first);
        return ((BitmapWriter) this.second).encode(bitmap, file, options);
    }

    /**
     * Copies each map entry into the custom-parameter bundle that the Firebase constructor nests
     * in the main bundle; keys and values are cast to String, so other types fail with
     * ClassCastException.
     */
    public void addCustomParameters(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            ((Bundle) this.second).putString(key, value);
        }
    }

    /**
     * Renders each closed element with the handler registered for its name and passes the visitor
     * in `first` and the rendering in `second`; elements that are not closed are skipped along
     * with their children.
     */
    public void renderElements(List elements) {
        for (HtmlElement element : (List<HtmlElement>) elements) {
            if (!element.isClosed()) {
                continue;
            }
            String name = (String) element.name;
            HtmlRendering renderer = (HtmlRendering) this.second;
            ElementHandler handler = renderer.handlerFor(name);
            if (handler != null) {
                handler.handle((NodeVisitor) this.first, renderer, element);
                continue;
            }
            // No handler for this element: render its children instead.
            ArrayList children = element.children;
            // A null child list is turned into an empty list, so recursion on a leaf element does
            // nothing.
            renderElements(children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children));
        }
    }

    /**
     * Drops both collaborator references; any later method call on this instance fails on the null
     * cast result.
     */
    public void clear() {
        this.first = null;
        this.second = null;
    }

    /**
     * Converts the exception into the wrapped list form and sends it as the reply on the channel
     * in `second`.
     */
    public void replyWithError(Exception error) {
        ArrayList list = ErrorWrapper.wrap(error);
        ((ReplyChannel) this.second).reply(list);
    }

    /**
     * Parses a WebVTT byte range into cues: it validates the header, then repeatedly classifies
     * the next block, skips comments, reads STYLE blocks into CSS rules, and reads cue blocks
     * until input ends, when the collected cues are emitted to the output.
     */
    @Override
    public void parse(byte[] data, int offset, int length, ParseOptions options, Consumer output) {
        ParsableBytes input = (ParsableBytes) this.first;
        // The limit is set to offset plus length so reads stop at the end of the requested range,
        // not at the end of the array.
        input.reset(data, offset + length);
        input.setPosition(offset);
        ArrayList styles = new ArrayList<>();
        // A header that fails validation is rethrown as IllegalArgumentException with the original
        // as cause.
        try {
            WebvttHeader.validate(input);
        } catch (G_2 e) {
            throw new IllegalArgumentException(e);
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
        ArrayList cues = new ArrayList<>();
        // Each pass handles exactly one block; after a style or cue block the loop starts again
        // with the next unread line.
        while (true) {
            // Block types: 0 end of input, 1 comment, 2 style, 3 cue.
            int blockStart = 0;
            int blockType = -1;
            while (blockType == -1) {
                blockStart = input.position;
                String line = input.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            // The block's first line was read only to classify it, so the position goes back to
            // its start and each handler below reads the block from the beginning.
            input.setPosition(blockStart);
            if (blockType == 0) {
                CueOutput.emit(new CueList(cues), options, output);
                return;
            }
            // A comment block is consumed up to and including its blank terminating line and
            // otherwise ignored.
            if (blockType == 1) {
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
                continue;
            }
            // Styles must come before all cues; any STYLE block after a cue rejects the whole
            // file.
            if (blockType == 2) {
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the "STYLE" line itself so the style text starts on the next line.
                input.readLine(StandardCharsets.UTF_8);
                CssParser cssParser = (CssParser) this.second;
                StringBuilder builder = cssParser.builder;
                builder.setLength(0);
                // The style body runs from here to the position after the blank line, and that
                // byte span is parsed again by the CSS parser's own reader.
                int styleStart = input.position;
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {}
                byte[] inputData = input.data;
                int styleEnd = input.position;
                ParsableBytes styleInput = cssParser.input;
                // The CSS reader shares the same byte array but has its own position and limit, so
                // parsing style text does not move the main reader.
                styleInput.reset(inputData, styleEnd);
                styleInput.setPosition(styleStart);
                ArrayList parsedStyles = new ArrayList<>();
                while (true) {
                    CssParser.skipWhitespace(styleInput);
                    String selector;
                    // Each rule must start with "::cue"; anything else, or fewer than five bytes
                    // left, ends style parsing for this block.
                    if (styleInput.bytesLeft() >= 5 && "::cue".equals(styleInput.readString(5, StandardCharsets.UTF_8))) {
                        int tokenStart = styleInput.position;
                        String token = CssParser.nextToken(styleInput, builder);
                        if (token != null) {
                            // A bare "::cue {" gives an empty selector; the position goes back so
                            // the brace is read again by the check below.
                            if ("{".equals(token)) {
                                styleInput.setPosition(tokenStart);
                                selector = "";
                            } else {
                                // For "::cue(" the selector text runs to the next ')' byte; with
                                // "::cue(.red) {" the scan stops just past ')', so ".red" is read
                                // and trimmed and the ')' is left for the following token check.
                                if ("(".equals(token)) {
                                    int position = styleInput.position;
                                    int limit = styleInput.limit;
                                    byte[] bytes;
                                    int next;
                                    // Stops at the first ')' or at the limit; `position` ends one
                                    // past the byte that was checked last.
                                    for (int found = 0; position < limit && found == 0; found = (char) bytes[position] == ')' ? 1 : 0, position = next) {
                                        bytes = styleInput.data;
                                        next = position + 1;
                                    }
                                    // Subtracting 1 excludes the ')' itself from the selector
                                    // string.
                                    selector = styleInput.readString(position - 1 - styleInput.position, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                // Anything other than a closing parenthesis after the selector
                                // text makes the rule invalid.
                                if (!")".equals(CssParser.nextToken(styleInput, builder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // An invalid selector or a missing '{' ends parsing for the whole style block,
                    // not just this rule.
                    if (selector == null || !"{".equals(CssParser.nextToken(styleInput, builder))) {
                        break;
                    }
                    // Every rule starts from these defaults, with an empty target and no font
                    // color or background.
                    CssStyle style = new CssStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.EMPTY_SET;
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    // These attributes start at -1 and change only when a matching declaration
                    // below sets them.
                    style.linethrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    // An empty selector leaves the rule with no target tag, id, class or voice.
                    if (!selector.isEmpty()) {
                        // A bracket part such as "[v]" is matched by the voice pattern and then
                        // cut off, so the tag, id and class parsing below sees only the text
                        // before the bracket.
                        int voiceStart = selector.indexOf('[');
                        if (voiceStart != -1) {
                            Matcher matcher = CssParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                voice.getClass();
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        // Splitting "c#id.a.b" on dots gives tag "c", id "id" and classes {a, b};
                        // the -1 limit keeps trailing empty parts, so "c." yields one empty class
                        // name.
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        int idStart = tagAndId.indexOf('#');
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart);
                            style.targetId = tagAndId.substring(idStart + 1);
                        } else {
                            style.targetTag = tagAndId;
                        }
                        // Rules with no dot keep the empty class set assigned above.
                        if (parts.length > 1) {
                            int partCount = parts.length;
                            Diagnostics.checkArgument(partCount <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    int finished = 0;
                    String lastToken = null;
                    // Reads declarations until a closing brace or end of input; `lastToken` keeps
                    // the token that ended the loop so the rule is kept only if it closed
                    // properly.
                    while (finished == 0) {
                        int declarationStart = styleInput.position;
                        lastToken = CssParser.nextToken(styleInput, builder);
                        if (lastToken != null && !"}".equals(lastToken)) {
                            finished = 0;
                        } else {
                            finished = 1;
                        }
                        if (finished == 0) {
                            // The token was read only to check for '}', so the reader goes back
                            // and reads the property name from the declaration's start.
                            styleInput.setPosition(declarationStart);
                            CssParser.skipWhitespace(styleInput);
                            String property = CssParser.identifier(styleInput, builder);
                            // A declaration needs a non-empty property name followed by ':';
                            // otherwise it is ignored and the loop goes on to the next token.
                            if (!property.isEmpty() && ":".equals(CssParser.nextToken(styleInput, builder))) {
                                CssParser.skipWhitespace(styleInput);
                                StringBuilder valueBuilder = new StringBuilder();
                                int valueDone = 0;
                                while (true) {
                                    String value;
                                    // Value tokens are concatenated until ';' or '}'; end of input
                                    // leaves the value null, which drops the declaration.
                                    if (valueDone == 0) {
                                        int valueTokenStart = styleInput.position;
                                        String valueToken = CssParser.nextToken(styleInput, builder);
                                        if (valueToken != null) {
                                            if (!"}".equals(valueToken) && !";".equals(valueToken)) {
                                                valueBuilder.append(valueToken);
                                                continue;
                                            }
                                            // The terminator is left unread here so that it can be
                                            // checked below after the value is complete.
                                            styleInput.setPosition(valueTokenStart);
                                            valueDone = 1;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    // An empty value drops the declaration without looking at the
                                    // terminator.
                                    if (value != null && !value.isEmpty()) {
                                        int endStart = styleInput.position;
                                        String endToken = CssParser.nextToken(styleInput, builder);
                                        // A ';' is consumed, a '}' is put back so that the
                                        // declaration loop sees it and closes the rule, and any
                                        // other token drops the declaration.
                                        if (!";".equals(endToken)) {
                                            if (!"}".equals(endToken)) {
                                                break;
                                            }
                                            styleInput.setPosition(endStart);
                                        }
                                        // Properties are matched exactly; unknown properties are
                                        // accepted and ignored.
                                        if ("color".equals(property)) {
                                            style.fontColor = Colors.parseCss(value, true);
                                            style.hasFontColor = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.backgroundColor = Colors.parseCss(value, true);
                                            style.hasBackgroundColor = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.rubyPosition = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // "all" or any value starting with "digits" enables
                                            // combined upright text, and every other value
                                            // disables it.
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.underline = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.fontFamily = BaseState.lowerCase(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                            break;
                                        }
                                        // The value is lower-cased, then split by the font-size
                                        // pattern into number and unit; "1.5em" gives size 1.5 and
                                        // unit code 2, while a value that does not match only logs
                                        // a warning.
                                        if ("font-size".equals(property)) {
                                            String lowered = BaseState.lowerCase(value);
                                            Matcher matcher = CssParser.FONT_SIZE_PATTERN.matcher(lowered);
                                            if (!matcher.matches()) {
                                                Diagnostics.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            unit.getClass();
                                            // A unit outside the three cases throws, so the
                                            // pattern's unit group must stay limited to these
                                            // values.
                                            switch (unit) {
                                                case "%":
                                                    style.fontSizeUnit = 3;
                                                    break;
                                                case "em":
                                                    style.fontSizeUnit = 2;
                                                    break;
                                                case "px":
                                                    style.fontSizeUnit = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String size = matcher.group(1);
                                            size.getClass();
                                            style.fontSize = Float.parseFloat(size);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A rule is kept only if its declarations ended with '}'; a rule cut off by
                    // end of input is discarded.
                    if ("}".equals(lastToken)) {
                        parsedStyles.add(style);
                    }
                }
                styles.addAll(parsedStyles);
                continue;
            }
            // A cue block begins either with the timing line or with an identifier line followed
            // by the timing line; the parser gets all styles collected so far.
            if (blockType == 3) {
                Charset charset = StandardCharsets.UTF_8;
                String firstLine = input.readLine(charset);
                CueInfo cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    Pattern pattern = CueParser.HEADER_PATTERN;
                    Matcher matcher = pattern.matcher(firstLine);
                    // When the first line is already the timing line the cue has no identifier.
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, input, styles);
                    } else {
                        // The first line may be a cue identifier followed by the timing line.
                        cue = null;
                        String secondLine = input.readLine(charset);
                        if (secondLine != null) {
                            Matcher timingMatcher = pattern.matcher(secondLine);
                            if (timingMatcher.matches()) {
                                cue = CueParser.parseCue(firstLine.trim(), timingMatcher, input, styles);
                            }
                        }
                    }
                }
                // A block that matches neither layout still has its lines consumed and gives no
                // cue.
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    /**
     * Looks up the key's entry, creating an empty one if needed, moves it to the front just after
     * the head, and removes and returns the last value stored under it, or returns null if it has
     * none.
     */
    public Object get(PoolKey key) {
        HashMap entries = (HashMap) this.second;
        PoolEntry entry = (PoolEntry) entries.get(key);
        if (entry == null) {
            entry = new PoolEntry(key);
            entries.put(key, entry);
        } else {
            // When an entry already exists the passed key is not stored, and `offer()` is called
            // on it instead; `put` and `removeLast` make the same call.
            key.offer();
        }
        // Move the entry to the front of the list.
        PoolEntry previous = entry.previous;
        // Keeping recently requested keys at the front means `removeLast`, which works from the
        // tail, reaches the least recently requested keys first.
        previous.next = entry.next;
        entry.next.previous = previous;
        entry.previous = (PoolEntry) this.first;
        entry.next = entry.previous.next;
        entry.next.previous = entry;
        entry.previous.next = entry;
        // A freshly created entry has no value list, so it counts as size 0 and the call returns
        // null.
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            ArrayList list = entry.values;
            size--;
            return list.remove(size);
        }
        return null;
    }

    /**
     * Fails the pending task with the exception, then runs the after-result hook with the stored
     * context.
     */
    @Override
    public void onFailure(Exception exception) {
        ((TaskCompletionSource) this.first).setException(exception);
        ContextHooks.afterResult((Context) this.second);
    }

    /**
     * Decodes the raw message with the channel's codec and passes it to the handler, along with a
     * reply wrapper built from this instance and the raw reply.
     */
    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        BasicMessageChannel messageChannel = (BasicMessageChannel) this.second;
        try {
            ((BasicMessageChannel.MessageHandler) this.first).onMessage(messageChannel.codec.decodeMessage(message), new ReplyChannel(this, reply, false, 13));
            return;
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + messageChannel.name, "Failed to handle message", e);
            reply.reply(null);
            return;
        }
    }

    /**
     * Fills a newly granted audio input buffer. The buffer is used only if capture is still
     * sending and the buffer provider is the one this callback was made for; otherwise it is
     * cancelled. Data comes from the real stream, or from the silent stream while the real one has
     * failed.
     */
    @Override
    public void onSuccess(Object result) {
        InputBufferRef buffer = (InputBufferRef) result;
        AudioCapture capture = (AudioCapture) this.second;
        // The buffer provider is compared by identity, so a callback left over from a replaced
        // provider cancels its buffer instead of writing into it.
        if (capture.sending && capture.bufferProvider == (BufferSink) this.first) {
            boolean streamFailed = capture.streamFailed;
            SilentStream silentStream = capture.silentStream;
            AudioStreamReader reader = silentStream;
            AudioStreamHandle audioStream = capture.audioStream;
            // While the stream is failed, a restart is tried at most once per retry interval
            // measured from `retryStartNs`.
            if (streamFailed) {
                Preconditions.checkState(null, capture.retryStartNs > 0L);
                if (System.nanoTime() - capture.retryStartNs >= capture.retryIntervalNs) {
                    Preconditions.checkState(null, capture.streamFailed);
                    try {
                        // A successful restart stops the silent stream and clears the failure
                        // flag, so the read below uses the real stream again.
                        audioStream.start();
                        Logger.d("AudioSource", "Retry start AudioStream succeed");
                        silentStream.stop();
                        ((AtomicBoolean) silentStream.started).set(false);
                        capture.streamFailed = false;
                    } catch (AudioStreamException e) {
                        Logger.w("AudioSource", "Retry start AudioStream failed", e);
                        capture.retryStartNs = System.nanoTime();
                    }
                }
            }
            // Reads from the real stream only if it is healthy now, including right after a
            // successful retry above.
            if (!capture.streamFailed) {
                reader = audioStream;
            }
            // A submitted or cancelled buffer must not be written, so this is checked before
            // reading and again before submitting.
            if (buffer.terminated.get()) {
                throw new IllegalStateException("The buffer is submitted or canceled.");
            }
            ByteBuffer byteBuffer = buffer.byteBuffer;
            ReadResult readResult = reader.read(byteBuffer);
            int bytesRead = readResult.bytesRead;
            if (bytesRead > 0) {
                // When muted, the bytes just read are overwritten with zeros; the zero array grows
                // to the largest read seen so far and is reused afterwards.
                if (capture.muted) {
                    byte[] zeroBytes = capture.zeroBytes;
                    if (zeroBytes == null || zeroBytes.length < bytesRead) {
                        capture.zeroBytes = new byte[bytesRead];
                    }
                    // Writing the zeros moves the position forward, so the limit is set at the end
                    // of the written range and the position is restored to the start of the data.
                    int position = byteBuffer.position();
                    byteBuffer.put(capture.zeroBytes, 0, bytesRead);
                    ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                }
                Executor executor = capture.callbackExecutor;
                long timestampNs = readResult.timestampNs;
                // Amplitude is sampled only if a callback executor is set and at least 200 has
                // passed since the last sample, in the same units as `timestampNs`.
                if (executor != null && timestampNs - capture.amplitudeTimestampNs >= 200L) {
                    capture.amplitudeTimestampNs = timestampNs;
                    AudioCallback callback = capture.callback;
                    if (capture.encoding == AudioFormat.ENCODING_PCM_16BIT) {
                        // Peak amplitude of the 16-bit samples, scaled to 0..1.
                        ShortBuffer samples = byteBuffer.asShortBuffer();
                        double max = 0.0;
                        while (samples.hasRemaining()) {
                            max = Math.max(max, Math.abs(samples.get()));
                        }
                        // Scales the peak to the 16-bit maximum; for example a peak magnitude of
                        // 16384 gives about 0.5.
                        capture.amplitude = max / 32767.0;
                        if (callback != null) {
                            executor.execute(new CallbackRunnable(26, capture, callback));
                        }
                    }
                }
                ((Buffer) byteBuffer).limit(byteBuffer.position() + bytesRead);
                // The read timestamp is converted from nanoseconds to microseconds for the
                // buffer's presentation time and must not be negative.
                long timestampUs = TimeUnit.NANOSECONDS.toMicros(timestampNs);
                if (buffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                Preconditions.check(timestampUs >= 0L);
                buffer.presentationTimeUs = timestampUs;
                buffer.submit();
            } else {
                Logger.w("AudioSource", "Unable to read data from AudioStream.");
                buffer.cancel();
            }
            // Another buffer is requested after a submit or a cancel alike, so capture continues
            // after a failed read.
            capture.requestNextBuffer();
            return;
        }
        // Stale callbacks still cancel their buffer so that it is handed back instead of left
        // open.
        buffer.cancel();
    }

    /**
     * The manager is created by the lazy value on first call and reused afterwards; the NONE
     * thread-safety mode uses no locking, so calls should come from one thread.
     */
    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) ((Lazy) this.second).getValue();
    }

    @Override
    public int cueReplacementBehavior() {
        return 1;
    }

    /**
     * Uses an override for the quality if the constructor installed one, and otherwise asks the
     * wrapped provider. `second` is null when no quality quirk applies, which also falls through
     * to the provider.
     */
    public EncoderProfilesProxy findProfile(int quality) {
        HashMap overrides = (HashMap) this.second;
        // A key present with a null value returns null here without consulting the provider.
        if (overrides != null && overrides.containsKey(quality)) {
            return (EncoderProfilesProxy) overrides.get(quality);
        }
        return ((EncoderProfilesProvider) this.first).getAll(quality);
    }

    /**
     * Forwards the event to the object in `first`; a RemoteException is logged as a warning
     * through the service's provider, and nothing is logged if that provider is null.
     */
    public void interceptEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((zzda) this.first).zze(origin, name, params, timestamp);
            return;
        } catch (RemoteException e) {
            Provider provider = ((AppMeasurementDynamiteService) this.second).a;
            if (provider != null) {
                Holder logHolder = provider.logHolder;
                Provider.ensureReady(logHolder);
                logHolder.warning.log(e, "Event interceptor threw exception");
            }
            return;
        }
    }

    /**
     * Publishes every state to the LiveData in `first`, using postValue so any thread may call
     * this. Succeeded states are also passed to `set` and failed states to `setException` with
     * their cause on the object in `second`; any other state only updates the LiveData.
     */
    public void postState(BaseState state) {
        ((MutableLiveData) this.first).postValue(state);
        boolean succeeded = state instanceof SucceededState;
        k_2 future = (k_2) this.second;
        if (succeeded) {
            future.set((SucceededState) state);
            return;
        }
        if (state instanceof FailedState) {
            future.setException(((FailedState) state).cause);
        }
    }

    /**
     * Only the pool role has a custom form; every other kind uses the default object string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 15: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                PoolEntry head = (PoolEntry) this.first;
                PoolEntry current = head.next;
                int hasEntries = 0;
                // Walks the circular list from the first entry back to the head; entries A with 2
                // values and B with 0 print as "GroupedLinkedMap( {A:2}, {B:0} )".
                while (!current.equals(head)) {
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                    hasEntries = 1;
                }
                // Removes the ", " left after the last entry; an empty pool prints
                // "GroupedLinkedMap(  )".
                if (hasEntries != 0) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Converts a format and size into a surface config using the camera's size definition; an
     * unknown camera id gives null here instead of an exception.
     */
    @Override
    public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size) {
        SurfaceCombinations combinations = (SurfaceCombinations) ((HashMap) this.first).get(cameraId);
        if (combinations != null) {
            return SurfaceConfig.transformSurfaceConfig(cameraMode, imageFormat, size, combinations.sizeDefinition(imageFormat));
        }
        return null;
    }

    /**
     * Handles a DESCRIBE response: it reads the playback range, keeps media descriptions whose
     * encoding is in the supported list, starts a loader per kept track, then publishes duration
     * and seekability to the timeline and marks it ready.
     */
    public void onDescribeResponse(RtspMessageEvent response) {
        RtspRange range = RtspRange.DEFAULT;
        String rangeAttribute = (String) ((SessionDescription) response.sessionDescription).attributes.get("range");
        RtspSession session = (RtspSession) this.second;
        // Without a range attribute the default range is used; a range that cannot be parsed
        // reports an SDP error and stops before any track is created.
        if (rangeAttribute != null) {
            try {
                range = RtspRange.parse(rangeAttribute);
            } catch (G_2 e) {
                session.listener.onSessionError("SDP format error.", e);
                return;
            }
        }
        Uri uri = session.uri;
        Capacity.checkNonNegative(4, "initialCapacity");
        Object[] tracks = new Object[4];
        int index = 0;
        int trackCount = 0;
        // Descriptions are checked in order, so track indices below follow the order of the SDP
        // media sections, skipping unsupported ones.
        while (true) {
            ListSnapshot descriptions = ((SessionDescription) response.sessionDescription).mediaDescriptions;
            if (index >= descriptions.count) {
                break;
            }
            MediaDescription description = (MediaDescription) descriptions.get(index);
            // Encodings are compared upper-cased, so "h264" and "H264" are both accepted; any
            // encoding not listed is skipped without error.
            String encoding = BaseState.upperCase(description.rtpMap.encoding);
            encoding.getClass();
            switch (encoding) {
                case "MPEG4-GENERIC":
                case "L8":
                case "AC3":
                case "AMR":
                case "L16":
                case "VP8":
                case "VP9":
                case "H264":
                case "H265":
                case "OPUS":
                case "PCMA":
                case "PCMU":
                case "MP4A-LATM":
                case "AMR-WB":
                case "MP4V-ES":
                case "H263-1998":
                case "H263-2000": {
                    TrackInfo track = new TrackInfo((C3.q_2) response.headers, description, uri);
                    int length = tracks.length;
                    int newCount = trackCount + 1;
                    // The array starts with room for 4 tracks and grows only when the next slot
                    // would not fit.
                    int capacity = Growth.expandedCapacity(length, newCount);
                    if (capacity > tracks.length) {
                        tracks = Arrays.copyOf(tracks, capacity);
                    }
                    tracks[trackCount] = track;
                    trackCount = newCount;
                    break;
                }
                default:
                    break;
            }
            index++;
        }
        // Only the first `trackCount` slots are used; the unused tail of the array is ignored.
        ListSnapshot trackList = ListSnapshot.fromArray(trackCount, tracks);
        boolean empty = trackList.isEmpty();
        SessionListener listener = session.listener;
        // A response with no supported track ends the session setup with an error and no timeline
        // update.
        if (empty) {
            listener.onSessionError("No playable track.", null);
            return;
        }
        listener.getClass();
        // Each track gets a loader registered with the period and started immediately, with the
        // track's position in the kept list as its index.
        int trackIndex = 0;
        MediaPeriodImpl period;
        while (true) {
            int count = trackList.count;
            period = (MediaPeriodImpl) listener.period;
            if (trackIndex >= count) {
                break;
            }
            TrackInfo track = (TrackInfo) trackList.get(trackIndex);
            TrackLoader wrapper = new TrackLoader(period, track, trackIndex, period.dataChannelFactory);
            period.loaders.add(wrapper);
            DataLoadable loadable = wrapper.loadInfo.loadable;
            wrapper.loader.startLoading(loadable, period.loaderCallback, 0);
            trackIndex++;
        }
        TimelineListener timelineListener = period.timelineListener;
        long startMs = range.startMs;
        long stopMs = range.stopMs;
        // Duration is stop minus start, converted from milliseconds to microseconds.
        long durationUs = Utils.msToUs(stopMs - startMs);
        ResetAnimationLambda source = (ResetAnimationLambda) timelineListener.owner;
        source.durationUs = durationUs;
        // A stop value of -9223372036854775807 marks the timeline live and not seekable; any other
        // value marks it seekable and not live.
        source.seekable = !(stopMs == -9223372036854775807L);
        source.live = stopMs == -9223372036854775807L;
        source.placeholder = false;
        source.refresh();
        // The flag is set last, after the timeline has been refreshed with the new values.
        session.timelineReady = true;
    }

    /**
     * Handles a PAUSE response: the session must be in state 2, moves to state 1, and clears the
     * pending-pause flag.
     */
    public void onPauseResponse() {
        RtspSession session = (RtspSession) this.second;
        Diagnostics.checkState(session.state == 2);
        session.state = 1;
        session.pendingPause = false;
        long pendingSeekUs = session.pendingSeekUs;
        // If a seek was queued while pausing, playback restarts at that position converted to
        // milliseconds.
        if (pendingSeekUs != -9223372036854775807L) {
            session.startPlayback(Utils.usToMs(pendingSeekUs));
        }
    }

    /**
     * Adds a value under a key; a new key's entry goes at the tail of the list, just before the
     * head, while an existing entry keeps its place.
     */
    public void put(PoolKey key, Object value) {
        HashMap entries = (HashMap) this.second;
        PoolEntry entry = (PoolEntry) entries.get(key);
        if (entry == null) {
            entry = new PoolEntry(key);
            entry.previous = entry;
            // Append the new entry at the tail of the list.
            PoolEntry head = (PoolEntry) this.first;
            entry.previous = head.previous;
            entry.next = head;
            head.previous = entry;
            entry.previous.next = entry;
            entries.put(key, entry);
        } else {
            // The passed key is not kept when an equal entry already exists.
            key.offer();
        }
        // Values are kept in insertion order, and `get` and `removeLast` take the last one added.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Takes a value from the tail entry, meaning the entry furthest from recent `get` calls; empty
     * entries met on the way are removed from the list and the map. With head, A and B where B is
     * empty, B is dropped and A's last value is returned.
     */
    public Object removeLast() {
        PoolEntry head = (PoolEntry) this.first;
        PoolEntry last = head.previous;
        while (true) {
            boolean atHead = last.equals(head);
            Object removed = null;
            // Getting back to the head means every entry was empty, so null is returned.
            if (atHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList list = last.values;
                size--;
                removed = list.remove(size);
            }
            if (removed != null) {
                return removed;
            }
            // Drop the empty entry and continue with the one before it.
            PoolEntry previous = last.previous;
            previous.next = last.next;
            last.next.previous = previous;
            HashMap entries = (HashMap) this.second;
            PoolKey key = last.key;
            entries.remove(key);
            key.offer();
            // Unlinking changes only the neighbors' pointers, so `last.previous` is still valid
            // and the walk goes on backward from it.
            last = last.previous;
        }
    }

    /**
     * On release of a pull gesture, a velocity at or below the threshold in pixels does nothing.
     * Otherwise the running settle job is cancelled, the animation is rebuilt from the current
     * value and the velocity, and a new settle job is launched.
     */
    public void onRelease(float velocity, Density density, CoroutineScope scope) {
        if (velocity <= density.toPx(PullDefaults.threshold)) {
            return;
        }
        StateSnapshot snapshot = SnapshotScope.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        // The current value is read with snapshot read observation switched off, so this read does
        // not register as a state dependency; the finally block restores the previous snapshot.
        StateSnapshot previous = SnapshotScope.enterNonObservable(snapshot);
        try {
            float current = ((Number) ((AnimatedValue) this.second).valueState.getValue()).floatValue();
            // Cancelling the previous job first stops two settle tasks from driving the animation
            // at once.
            Job job = (Job) this.first;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            AnimatedValue animation = (AnimatedValue) this.second;
            // A running animation keeps its current state and is shifted by the velocity; an idle
            // one restarts from the negated velocity.
            if (animation.running) {
                this.second = CoroutineUtils.copy(animation, current - velocity, 0.0F, 30);
            } else {
                this.second = new AnimatedValue(CoroutineUtils.floatConverter, Float.valueOf(-velocity), null, 60);
            }
            // The new job is stored in `first` so that the next release can cancel it.
            this.first = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettleTask(this, null));
        } finally {
            SnapshotScope.restore(snapshot, previous, readObserver);
        }
    }

    /**
     * Note the argument order: second comes before first, the reverse of the
     * three-argument constructor.
     */
    public Dispatcher(Object second, Object first, boolean flag, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Reports a failure to get an input buffer, but only if the buffer provider has not changed
     * since this callback was made.
     */
    @Override
    public void onFailure(Throwable error) {
        AudioCapture capture = (AudioCapture) this.second;
        if (capture.bufferProvider == (BufferSink) this.first) {
            Logger.d("AudioSource",
                    "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
            // IllegalStateException is only logged, as it is expected while the provider changes
            // state; other errors go to the callback on its executor when both are set.
            if (!(error instanceof IllegalStateException)) {
                Executor executor = capture.callbackExecutor;
                AudioCallback callback = capture.callback;
                if (executor != null && callback != null) {
                    executor.execute(new CallbackRunnable(23, callback, error));
                }
            }
        }
    }

    /**
     * Builds the sign-in bundle in `first` with API key, provider id, client version, tenant id,
     * app name and custom auth domain. The empty bundle in `second` is nested under the
     * custom-params key, and `addCustomParameters` fills it later.
     */
    public Dispatcher(String str, FirebaseAuth firebaseAuth) {
        this.kind = 8;
        Bundle bundle = new Bundle();
        this.first = bundle;
        Bundle bundle2 = new Bundle();
        this.second = bundle2;
        AppRegistry app = firebaseAuth.a;
        // The app is checked as not deleted each time before one of its fields is read.
        app.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", str);
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", bundle2);
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", zzaeu.zza().zzb());
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", firebaseAuth.b());
        AppRegistry app2 = firebaseAuth.a;
        app2.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", app2.name);
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", firebaseAuth.B);
    }

    /**
     * Pairs an empty map with the given bitmap helper.
     */
    public Dispatcher(BitmapHelper bitmapHelper) {
        this.kind = 21;
        this.first = new HashMap<>();
        this.second = bitmapHelper;
    }

    /**
     * Wraps an encoder-profile provider and installs quality overrides only when the
     * extra-supported-quality quirk is present; with no such quirk `second` stays null and every
     * lookup goes to the provider.
     */
    public Dispatcher(CameraInfoInternal cameraInfo, EncoderProfilesProvider provider, Quirks quirks) {
        this.kind = 10;
        this.first = provider;
        // The quirk list is checked to hold exactly one entry before its first element is used.
        List quirkList = quirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!quirkList.isEmpty()) {
            boolean single = quirkList.size() == 1;
            EncoderInfo encoderInfo = null;
            Map overrides = null;
            Preconditions.checkState(null, single);
            ((ExtraSupportedQualityQuirk) quirkList.get(0)).getClass();
            // Only one brand and model pair gets a derived profile; every other device gets an
            // empty override map, so `findProfile` still falls through to the provider.
            if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
                // Derive a 480p profile from the camera's low-quality profile.
                if ("1".equals(cameraInfo.getCameraId()) && !provider.hasProfile(4)) {
                    EncoderProfilesProxy profiles = provider.getAll(1);
                    EncoderProfilesProxy.VideoProfileProxy videoProfile;
                    if (profiles != null && !profiles.getVideoProfiles().isEmpty()) {
                        videoProfile = (EncoderProfilesProxy.VideoProfileProxy) profiles.getVideoProfiles().get(0);
                    } else {
                        videoProfile = null;
                    }
                    if (videoProfile != null) {
                        EncoderConfig config = VideoConfigs.toEncoderConfig(videoProfile);
                        try {
                            encoderInfo = EncoderInfoFactory.create(EncoderSupport.resolve(config), null);
                        } catch (EncoderConfigException e) {
                            Logger.w("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
                        }
                        // If no encoder info could be created, the bitrate is bounded by the
                        // default range instead.
                        Range bitrateRange = encoderInfo != null ? encoderInfo.supportedBitrateRange() : EncoderDefaults.BITRATE_RANGE;
                        Size size = SizeUtil.RESOLUTION_480P;
                        // The source bitrate is scaled from the source size to the 480P size with
                        // bit depth and frame rate unchanged, then kept within the bitrate range.
                        int bitrate = VideoConfigs.scaleBitrate(videoProfile.getBitrate(), videoProfile.getBitDepth(), videoProfile.getBitDepth(),
                                videoProfile.getFrameRate(), videoProfile.getFrameRate(), size.getWidth(), videoProfile.getWidth(),
                                size.getHeight(), videoProfile.getHeight(), bitrateRange);
                        EncoderProfilesProxy.VideoProfileProxy scaledProfile = EncoderProfilesProxy.VideoProfileProxy.create(videoProfile.getCodec(),
                                videoProfile.getMediaType(), bitrate, videoProfile.getFrameRate(), size.getWidth(), size.getHeight(),
                                videoProfile.getProfile(), videoProfile.getBitDepth(), videoProfile.getChromaSubsampling(),
                                videoProfile.getHdrFormat());
                        EncoderProfilesProxy.ImmutableEncoderProfilesProxy profilesProxy = EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(profiles.getDefaultDurationSeconds(),
                                profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(),
                                Collections.singletonList(scaledProfile));
                        HashMap qualityMap = new HashMap<>();
                        overrides = qualityMap;
                        qualityMap.put(4, profilesProxy);
                        Size profileSize = new Size(videoProfile.getWidth(), videoProfile.getHeight());
                        // The derived profile also replaces quality 1 when it is larger than the
                        // source, for example with a 176x144 source profile.
                        if (SizeUtil.getArea(size) > SizeUtil.getArea(profileSize)) {
                            qualityMap.put(1, profilesProxy);
                        }
                    }
                }
            } else {
                overrides = Collections.EMPTY_MAP;
            }
            // Overrides stay null, and `second` stays null, when the device matches but the camera
            // id, an existing quality-4 profile or a missing video profile blocks the derived
            // profile.
            if (overrides != null) {
                this.second = new HashMap<>(overrides);
            }
        }
    }

    /**
     * `second` holds a lazy value computed by a task tied to this instance, and
     * `inputMethodManager` reads it.
     */
    public Dispatcher(View view) {
        this.kind = 0;
        this.first = view;
        this.second = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchTask(this, 0));
    }

    /**
     * Builds one surface-combination table per camera id, all sharing a single camcorder helper;
     * an existing camera-manager wrapper is reused, and any other object causes a new wrapper to
     * be made on the main-thread handler.
     */
    public Dispatcher(Context context, Object cameraManager, Set cameraIds) throws CameraUnavailableException {
        this.kind = 26;
        CamcorderHelper helper = new CamcorderHelper();
        this.first = new HashMap<>();
        this.second = helper;
        CameraManagerAccess manager = cameraManager instanceof CameraManagerAccess
                ? (CameraManagerAccess) cameraManager
                : CameraManagerAccess.from(context, MainThreadAsyncHandler.getInstance());
        context.getClass();
        // The combinations constructor may throw CameraUnavailableException, which leaves the
        // instance unbuilt.
        for (String cameraId : (Set<String>) cameraIds) {
            SurfaceCombinations combinations = new SurfaceCombinations(context, cameraId, manager, (CamcorderHelper) this.second);
            ((HashMap) this.first).put(cameraId, combinations);
        }
    }

    /**
     * Pairs an empty map with the given handler.
     */
    public Dispatcher(Handler handler) {
        this.kind = 27;
        this.first = new HashMap<>();
        this.second = handler;
    }

    /**
     * RTSP role: `second` is the session that `onDescribeResponse` and `onPauseResponse` update.
     */
    public Dispatcher(RtspSession session) {
        this.kind = 2;
        this.second = session;
        // The handler comes from `Utils.createHandler` called with null.
        this.first = Utils.createHandler(null);
    }
}
