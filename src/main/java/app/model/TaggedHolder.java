/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on kind, which the chosen
 * constructor sets; each method casts those slots to the types its role needs, so a method works
 * only on an instance built for that role and otherwise fails with a ClassCastException. The roles
 * include a bitmap memory cache that passes oversized bitmaps to a weak cache, a growable int
 * position table whose entry list is shifted on insert and remove, a media codec factory,
 * window-inset merging, list snap and scroll math, a lazily built transport backend registry, a
 * codeword row lookup, and callback adapters that forward results to the object held in primary.
 */
package app.model;

import text.StringUtils;

import playback.LoaderTask;
import playback.PlaybackLoader;
import common.WeakBitmapCache;

import collections.ListHelper;
import collections.ObjectList;

import tracks.TrackBuffer;

import runtime.MutableValue;
import runtime.ReadableValue;

import extract.OutputTarget;
import extract.PlaybackErrorInfo;
import extract.SampleTarget;

import emoji.LivenessSegmentSender;
import emoji.SegmentUploader;
import emoji.SpanCallback;
import emoji.SpannableWrapper;

import containers.ObjectMap;

import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.w0_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import video.VideoSize;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import lazylist.LayoutConstraints;
import lazylist.ListItemInfo;
import lazylist.ListLayoutInfo;

import items.Period;

import indexing.IndexState;

import codecs.AsyncCodecAdapter;
import codecs.HostContext;

import wrapping.StateWrapper;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import callbacks.DoneCallback;
import io.flutter.plugin.common.MethodChannel;
import codecconfig.RequestBuilder;
import encoding.EncoderRegistry;
import encoding.ValueEncoder;
import hooks.ContextHooks;
import app.tasks.CallHandle;
import retrofit2.Call;
import retrofit2.CallAdapter;
import imaging.ConfigHelper;
import loudness.LoudnessHandle;
import mediacodec.CodecAdapterFactory;
import mediacodec.CodecCallback;
import mediacodec.CodecDescriptor;
import mediacodec.ThreadSupplier;
import memcache.BitmapCache;
import memory.MemoryKey;
import memcache.BitmapLruCache;
import memcache.CacheEntry;
import memory.CacheValue;
import messaging.MessengerRpc;
import messaging.ResponseContinuation;
import messaging.RpcExecutors;
import messaging.UploadRunnable;
import metrics.LayoutMetrics;
import pdf.CodewordBounds;
import pdf.CodewordCell;
import players.PlayerHolder;
import scheduling.GuardedExecutor;
import snapping.SnapAnchor;
import snapping.SnapDefaults;
import snapping.SnapInfoProvider;
import solver.GoalRow;
import solver.GoalVariable;
import spanning.EmojiSpanFactory;
import androidx.room.RoomSQLiteQuery;
import support.SupportBridge;
import tasks.TaggedTask;
import tasks.UploadTask;
import tokens.TokenResult;
import transport.TransportTarget;
import transport.TransportUploader;
import unit.Density;
import util.PackageUtils;

public class TaggedHolder
        implements
        Continuation,
        OutputTarget,
        BitmapCache,
        OnSuccessListener,
        SpanCallback,
        OnApplyWindowInsetsListener,
        SnapInfoProvider,
        CallAdapter,
        IntercomStatusCallback,
        EncoderRegistry,
        CodecAdapterFactory
{
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Main slot for the role's object; its type follows from the constructor used, and methods
     * cast it without checking.
     */
    public Object primary;
    /**
     * Second slot; several roles fill it lazily (backend map, unmodifiable map snapshot), so null
     * there can mean "not built yet".
     */
    public Object secondary;

    public TaggedHolder(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Does nothing when the handler slot is null, which the Handler/PlayerHolder constructor
     * guarantees when no player is given; otherwise a task carrying this holder and the size is
     * posted to run on the handler's thread.
     */
    public void postVideoSize(final VideoSize videoSize) {
        final Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new TaggedTask(28, this, videoSize));
        }
    }

    @Override
    public Type responseType() {
        // The response type is whatever Type was stored in primary.
        return (Type) primary;
    }

    @Override
    public Call adapt(final Call call) {
        // With no executor in secondary the call is returned as is; otherwise it is wrapped in a
        // CallHandle bound to that executor.
        return secondary == null ? call : new CallHandle((Executor) secondary, call);
    }

    @Override
    public void onSignal(final PlaybackErrorInfo errorInfo) { }

    @Override
    public AsyncCodecAdapter createCodec(final RequestBuilder format) throws IOException {
        // The codec is created by exact name from the descriptor; secondary supplies the
        // HandlerThread for the callback and primary the one for the adapter.
        final String name = ((CodecDescriptor) format.codecInfo).name;
        AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            // The trace section covers creating the codec and adapter only; configuring happens
            // after endSection.
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            final CodecCallback callback = new CodecCallback(codec, (HandlerThread) ((ThreadSupplier) secondary).get());
            adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((ThreadSupplier) primary).get(), callback, (LoudnessHandle) format.loudness);
            Trace.endSection();
            final Surface surface = (Surface) format.surface;
            // 8 configures the codec with a detached surface when none is given.
            final int flags = (surface == null && ((CodecDescriptor) format.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) ? MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE : 0;
            // Configuring happens only after the adapter exists, so a failure here is cleaned up
            // through the adapter rather than the raw codec.
            AsyncCodecAdapter.configure(adapter, (MediaFormat) format.format, surface, (MediaCrypto) format.crypto, flags);
            return adapter;
        } catch (final Exception e) {
            // Releases whichever object got built, preferring the adapter since it owns the codec,
            // then rethrows so the caller still sees the original failure.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    /**
     * Both slots are left null.
     */
    public TaggedHolder(final int kind, final boolean flag) {
        this.kind = kind;
    }

    /**
     * Work-database role: secondary holds an insert adapter built for the same database that
     * getDependentWorkIds queries.
     */
    public TaggedHolder(final WorkDatabase_Impl database) {
        this.kind = 0;
        primary = database;
        secondary = new DependencyInsertAdapter(database, 0);
    }

    /**
     * Slot setup by kind: 17 gets a lock plus an insertion-ordered map, 20 and 22 get a HashMap in
     * primary only, 25 gets a ReferenceQueue in secondary, and any other kind gets two ObjectMaps.
     */
    public TaggedHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 17: {
                primary = new ReentrantLock();
                secondary = new LinkedHashMap<>();
                break;
            }
            case 22: {
                primary = new HashMap();
                break;
            }
            case 20: {
                primary = new HashMap();
                break;
            }
            case 25: {
                // primary is built from a 16-slot Reference array.
                primary = new L0.e_2(new Reference[16], 0);
                secondary = new ReferenceQueue();
                break;
            }
            default: {
                primary = new ObjectMap();
                secondary = new ObjectMap();
                break;
            }
        }
    }

    /**
     * The index is wrapped in a MutableValue so getLazyValue reads the current value on each call.
     */
    public TaggedHolder(final HostContext context, final IndexState lazyIndex) {
        this.kind = 24;
        primary = context;
        secondary = new MutableValue(lazyIndex);
    }

    /**
     * Bounds are copied, and secondary gets one slot per row from minY to maxY inclusive; for minY
     * 3 and maxY 7 that is 5 slots, with row 3 at index 0.
     */
    public TaggedHolder(final CodewordBounds from) {
        this.kind = 5;
        primary = new CodewordBounds(from);
        secondary = new CodewordCell[from.maxY - from.minY + 1];
    }

    /**
     * The counter starts at 0.
     */
    public TaggedHolder(final Executor executor) {
        this.kind = 27;
        primary = executor;
        secondary = new AtomicInteger(0);
    }

    /**
     * primary starts null, so toString for kind 12 prints no strengths until a GoalVariable is
     * stored there.
     */
    public TaggedHolder(final GoalRow separator) {
        this.kind = 12;
        secondary = separator;
    }

    /**
     * Bitmaps too large for the LRU of maxSize go to the given weak cache; the LRU is also handed
     * this holder.
     */
    public TaggedHolder(final int maxSize, final WeakBitmapCache listener) {
        this.kind = 8;
        primary = listener;
        secondary = new BitmapLruCache(maxSize, this);
    }

    /**
     * An empty userId throws IllegalArgumentException after both slots are assigned; a null userId
     * throws NullPointerException from length().
     */
    public TaggedHolder(final String userId, final String value) {
        this.kind = 1;
        primary = userId;
        secondary = value;
        if (userId.length() > 0) {
            return;
        }
        throw new IllegalArgumentException("userId should not be empty");
    }

    /**
     * The wrapper is not stored; both slots stay null.
     */
    public TaggedHolder(final StateWrapper wrapper) {
        this.kind = 26;
        this.primary = null;
        this.secondary = null;
    }

    /**
     * secondary starts null so findBackendFactory reads the backend meta-data on its first call.
     */
    public TaggedHolder(final Context context) {
        this.kind = 15;
        this.secondary = null;
        this.primary = context;
    }

    /**
     * A handler is required only when a player is given; with no player both slots are null and
     * postVideoSize does nothing.
     */
    public TaggedHolder(final Handler handler, final PlayerHolder player) {
        this.kind = 7;
        if (player != null) {
            Objects.requireNonNull(handler);
        }
        primary = ((player != null) ? handler : null);
        secondary = player;
    }

    /**
     * The Rect is reused by every onApplyWindowInsets call to hold the running per-side minimum.
     */
    public TaggedHolder(final ViewPager viewPager) {
        this.kind = 14;
        secondary = viewPager;
        primary = new Rect();
    }

    /**
     * primary holds the list as returned by ListHelper.asList, and the array is kept as given.
     */
    public TaggedHolder(final ObjectList list, final int[] array) {
        this.kind = 19;
        primary = ListHelper.asList(list);
        secondary = array;
    }

    /**
     * The buffer is what getDelegate returns for any track; the loader is what scheduleRefresh
     * posts to.
     */
    public TaggedHolder(final PlaybackLoader loader, final TrackBuffer buffer) {
        this.kind = 3;
        secondary = loader;
        primary = buffer;
    }

    @Override
    public void putBitmap(final MemoryKey key, final Bitmap bitmap, final Map metadata) {
        // A bitmap whose allocation fits the LRU's max size is stored there; a larger one first
        // has any older entry under the same key removed so get cannot return a stale bitmap, then
        // goes to the weak cache. With a 10 MB max, a 12 MB bitmap ends up only in the weak cache.
        final int size = ConfigHelper.allocationSize(bitmap);
        if (size <= ((BitmapLruCache) secondary).maxSize()) {
            ((BitmapLruCache) secondary).put(key, new CacheEntry(bitmap, metadata, size));
        } else {
            ((BitmapLruCache) secondary).remove(key);
            ((WeakBitmapCache) primary).put(key, bitmap, metadata, size);
        }
    }

    @Override
    public CacheValue getBitmap(final MemoryKey key) {
        // Only the LRU is consulted; bitmaps handed to the weak cache are not found here.
        final CacheEntry entry = (CacheEntry) ((BitmapLruCache) secondary).get(key);
        return (entry == null) ? null : new CacheValue(entry.bitmap, entry.extras);
    }

    @Override
    public void onTrimMemory(final int level) {
        // Levels at or above TRIM_MEMORY_BACKGROUND empty the cache; RUNNING_LOW and
        // RUNNING_CRITICAL halve it, so a size of 8 drops to 4; UI_HIDDEN and levels below
        // RUNNING_LOW leave it untouched.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            ((BitmapLruCache) secondary).evictAll();
        } else if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW <= level && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ((BitmapLruCache) secondary).trimToSize(((BitmapLruCache) secondary).size() / 2);
        }
    }

    @Override
    public Object getSpannableState() {
        // Null until applySpan has created the wrapper.
        return (SpannableWrapper) this.primary;
    }

    @Override
    public boolean applySpan(final CharSequence charSequence, final int start, final int end, final SegmentUploader segmentUploader) {
        // When bit 0x4 of the cache flags is set, no span is added, yet true is still returned.
        if ((segmentUploader.cacheFlags & 0x4) > 0) {
            return true;
        }
        if ((SpannableWrapper) primary == null) {
            // The wrapper is created on the first span: text that is already Spannable is wrapped
            // as is, anything else is copied into a SpannableString.
            this.primary = new SpannableWrapper(((charSequence instanceof Spannable) ? ((Spannable) charSequence) : new SpannableString(charSequence)));
        }
        ((EmojiSpanFactory) secondary).getClass();
        ((SpannableWrapper) primary).setSpan(new LivenessSegmentSender(segmentUploader), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Resets every slot to -1 while keeping the array length, and drops the entry list.
     */
    public void clear() {
        final int[] array = (int[]) this.primary;
        if (array != null) {
            Arrays.fill(array, -1);
        }
        secondary = null;
    }

    /**
     * First allocation is max(capacity, 10) + 1 slots, so capacity 3 gives 11 and capacity 20
     * gives 21; every new slot holds -1, which marks a slot as unset.
     */
    public void ensureCapacity(final int capacity) {
        final int[] array = (int[]) this.primary;
        if (array == null) {
            this.primary = new int[Math.max(capacity, 10) + 1];
            Arrays.fill((int[]) this.primary, -1);
            return;
        }
        // Grows only when capacity is not already a valid index; from 11 slots, capacity 30
        // doubles to 22 then 44, and the old values are copied to the front.
        if (capacity >= array.length) {
            // Doubles the length until the requested position fits.
            int length;
            for (length = array.length; length <= capacity; length *= 2) {
            }
            this.primary = new int[length];
            System.arraycopy(array, 0, (int[]) this.primary, 0, array.length);
            Arrays.fill((int[]) this.primary, array.length, ((int[]) this.primary).length, -1);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        // The view's own handling runs first, and consumed insets are returned untouched.
        final WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        int left = applied.getSystemWindowInsetLeft();
        final Rect rect = (Rect) this.primary;
        rect.left = left;
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        final ViewPager viewPager = (ViewPager) secondary;
        // Each child receives the same insets, and each side keeps the smallest value any child
        // reports; with a left inset of 20 and children reporting 20 and 0, left becomes 0 in the
        // returned insets.
        for (int childCount = viewPager.getChildCount(), i = 0; i < childCount; ++i) {
            final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public float clampScrollDelta(final float offset, final float delta) {
        // Subtracts the average visible item size from the delta's magnitude, floored at 0, and
        // restores the sign; with items 100, 120 and 140 the average is 120, so -300 becomes -180
        // and 50 becomes 0.
        final float abs = Math.abs(delta);
        final ListLayoutInfo layoutInfo = ((LayoutConstraints) primary).layoutInfo();
        int i = 0;
        if (!((List) layoutInfo.visibleItems).isEmpty()) {
            final List list = (List) layoutInfo.visibleItems;
            final int size = list.size();
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                i += ((ListItemInfo) iterator.next()).size;
            }
            // Integer division truncates the average; with no visible items it stays 0 and the
            // delta passes through unchanged.
            i /= size;
        }
        final float remaining = abs - i;
        return Math.signum(delta) * ((remaining < 0.0f) ? 0.0f : remaining);
    }

    @Override
    public Object then(final Task task) {
        // A failed task is passed through unchanged.
        final MessengerRpc rpc = (MessengerRpc) primary;
        if (!task.isSuccessful()) {
            return task;
        }
        final Bundle result = (Bundle) task.getResult();
        // Only a result bundle containing the messenger key triggers a second request with the
        // bundle in secondary; any other result returns the original task.
        return result != null && result.containsKey("google.messenger")
                ? rpc.sendRequest((Bundle) secondary).onSuccessTask(RpcExecutors.DIRECT, ResponseContinuation.INSTANCE) : task;
    }

    /**
     * On the first call, builds a map from backend name to factory class name out of the discovery
     * service's meta-data and caches it in secondary; later calls reuse it.
     */
    public CctBackendFactory findBackendFactory(final String key) {
        if (secondary == null) {
            final Context context = (Context) this.primary;
            BaseBundle metaData;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metaData = null;
                } else {
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metaData = null;
                    }
                }
            } catch (final PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                metaData = null;
            }
            // A failed lookup caches an empty map, so every later call returns null without
            // retrying.
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.secondary = Collections.emptyMap();
            } else {
                final HashMap<Object, Object> backends = new HashMap<Object, Object>();
                for (final String s : metaData.keySet()) {
                    final Object value = metaData.get(s);
                    if (value instanceof String) {
                        // Only meta-data keys with the "backend:" prefix count, and substring(8)
                        // removes exactly that prefix to give the class name.
                        if (!s.startsWith("backend:")) {
                            continue;
                        }
                        // Each comma-separated, trimmed, non-empty value becomes a backend name
                        // mapped to that class; the -1 limit keeps trailing empty pieces, which
                        // the empty check then skips, so "cct,,x," yields "cct" and "x". A name
                        // listed under two keys keeps whichever key is iterated last.
                        final String[] split = ((String) value).split(",", -1);
                        for (int length = split.length, i = 0; i < length; ++i) {
                            final String trim = split[i].trim();
                            if (!trim.isEmpty()) {
                                backends.put(trim, s.substring(8));
                            }
                        }
                    }
                }
                this.secondary = backends;
            }
        }
        // An unregistered backend name returns null without any reflection.
        final String s2 = (String) ((Map) secondary).get(key);
        if (s2 == null) {
            return null;
        }
        try {
            // A new instance is built via the no-argument constructor on each call; asSubclass
            // rejects any class that is not a CctBackendFactory.
            return ((Class<? extends CctBackendFactory>) Class.forName(s2).asSubclass(CctBackendFactory.class)).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (final ClassNotFoundException ex2) {
            Log.w("BackendRegistry", "Class " + s2 + " is not found.", ex2);
            return null;
        } catch (final IllegalAccessException obj) {
            Log.w("BackendRegistry", "Could not instantiate " + s2 + ".", (Throwable) obj);
            return null;
        } catch (final InstantiationException obj2) {
            Log.w("BackendRegistry", "Could not instantiate " + s2 + ".", (Throwable) obj2);
            return null;
        } catch (final NoSuchMethodException obj3) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(s2), (Throwable) obj3);
            return null;
        } catch (final InvocationTargetException obj4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(s2), (Throwable) obj4);
            return null;
        }
    }

    /**
     * Converts a row to its slot; with minY 3, row 5 maps to index 2.
     */
    public int toIndex(final int position) {
        return position - ((CodewordBounds) primary).minY;
    }

    // Falls back to the closest filled slot up to four rows away on either side.
    public CodewordCell findNearestEntry(final int position) {
        // The row must lie within the bounds, or the first lookup goes outside the array.
        final CodewordCell[] array = (CodewordCell[]) secondary;
        CodewordCell entry = array[toIndex(position)];
        if (entry != null) {
            return entry;
        }
        for (int i = 1; i < 5; ++i) {
            // At each distance the row below is tried before the row above, so for an empty row 10
            // with rows 9 and 11 both filled, row 9 wins.
            if (toIndex(position) - i >= 0 && (entry = array[toIndex(position) - i]) != null) {
                return entry;
            }
            if (toIndex(position) + i < array.length && (entry = array[toIndex(position) + i]) != null) {
                return entry;
            }
        }
        return null;
    }

    public ArrayList getDependentWorkIds(final String string) {
        // Lists the work ids whose dependency row names the given prerequisite.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (string == null) {
            // A null id is bound as SQL NULL, which no row matches under the = comparison, so the
            // list comes back empty.
            query.bindNull(1);
        } else {
            query.bindString(1, string);
        }
        ((WorkDatabase_Impl) primary).assertNotSuspendingTransaction();
        final Cursor cursor = ((WorkDatabase_Impl) primary).query(query);
        try {
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public IndexState getLazyValue() {
        return (IndexState) ((ReadableValue) secondary).getValue();
    }

    @Override
    public void onFailure(final IntercomError error) {
        ((MethodChannel.Result) primary).error(String.valueOf(error.getErrorCode()), error.getErrorMessage(), SupportBridge.errorDetails((SupportBridge) secondary, error.getErrorCode(), error.getErrorMessage()));
    }

    @Override
    public void onSuccess(final Object o) {
        ((TaskCompletionSource) primary).setResult((TokenResult) o);
        ContextHooks.afterResult((Context) secondary);
    }

    public void onSuccess() {
        ((MethodChannel.Result) primary).success("User created");
    }

    @Override
    public float computeSnapDelta(final float velocity) {
        final LayoutConstraints layout = (LayoutConstraints) primary;
        float nearestAfter = Float.POSITIVE_INFINITY;
        final List list = (List) layout.layoutInfo().visibleItems;
        final int size = list.size();
        float nearestBefore = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < size; ++i) {
            final ListItemInfo item = (ListItemInfo) list.get(i);
            final Period period = (item instanceof Period) ? ((Period) item) : null;
            if (period == null || !period.isSkipped()) {
                final int viewport = LayoutMetrics.viewportSize(((LayoutConstraints) primary).layoutInfo());
                final int startPadding = -((LayoutConstraints) primary).layoutInfo().viewportStartOffset;
                final int endPadding = ((LayoutConstraints) primary).layoutInfo().afterContentPadding;
                final int itemSize = item.size;
                final int itemOffset = item.offset;
                ((LayoutConstraints) primary).layoutInfo().getClass();
                final float distance = itemOffset - ((SnapAnchor) secondary).snapOffset(viewport, itemSize, startPadding, endPadding);
                if (distance <= 0.0f && distance > nearestBefore) {
                    nearestBefore = distance;
                }
                if (distance >= 0.0f && distance < nearestAfter) {
                    nearestAfter = distance;
                }
            }
        }
        final Density density = ((ListLayoutInfo) ((LayoutConstraints) primary).layoutInfoState.getValue()).density;
        final int v;
        // The minimum fling velocity is converted to pixels with the layout density before
        // comparing.
        if (Math.abs(velocity) < density.toPx(SnapDefaults.MIN_FLING_VELOCITY)) {
            v = 0;
        } else if (velocity > 0.0f) {
            v = 1;
        } else {
            v = 2;
        }
        if (v != 0) {
            if (v == 1) {
                nearestBefore = nearestAfter;
            } else if (v != 2) {
                nearestBefore = 0.0f;
            }
        } else if (Math.abs(nearestAfter) <= Math.abs(nearestBefore)) {
            nearestBefore = nearestAfter;
        }
        float result = nearestBefore;
        // When no item lies on the chosen side, the infinite value is replaced by 0, so no snap
        // movement is made.
        if (nearestBefore == Float.POSITIVE_INFINITY) {
            return 0.0f;
        }
        if (result == Float.NEGATIVE_INFINITY) {
            result = 0.0f;
        }
        return result;
    }

    /**
     * The snapshot is built once under the lock, so entries added to primary after the first call
     * are not visible through it.
     */
    public synchronized Map getUnmodifiableMap() {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap((HashMap) primary));
        }
        return (Map) secondary;
    }

    @Override
    public void scheduleRefresh() {
        final PlaybackLoader loader = (PlaybackLoader) secondary;
        // The refresh runs later on the loader's handler thread, not in the caller's stack.
        loader.handler.post(new LoaderTask(loader, 0));
    }

    @Override
    public String toString() {
        // Kind 12 prints the nine strengths followed by the variable; kind 5 prints one line per
        // row slot, such as "  2:   4| 17" for row 4 with value 17, leaving empty slots blank; any
        // other kind uses Object.toString.
        switch (kind) {
            default: {
                return super.toString();
            }
            case 12: {
                final GoalVariable variable = (GoalVariable) primary;
                String s = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; ++i) {
                        s = StringUtils.builderOf(s).append(((GoalVariable) primary).strengths[i]).append(" ").toString();
                    }
                }
                return PackageUtils.concat(s, "] ").append((GoalVariable) primary).toString();
            }
            case 5: {
                // The text is read from the formatter before try-with-resources closes it.
                try (final Formatter formatter = new Formatter()) {
                    int i = 0;
                    for (final CodewordCell entry : (CodewordCell[]) secondary) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", i);
                            ++i;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", i, entry.row, entry.value);
                            ++i;
                        }
                    }
                    return formatter.toString();
                }
            }
        }
    }

    public void insertGap(final int positionStart, final int itemCount) {
        final int[] array = (int[]) this.primary;
        // No-op when the table is unset or the start lies past its end.
        if (array == null || positionStart >= array.length) {
            return;
        }
        ensureCapacity(positionStart + itemCount);
        final int[] grown = (int[]) this.primary;
        // Slots from positionStart move right by itemCount and the last itemCount values fall off
        // the end; inserting 2 at 1 into [5,6,7,8,...] gives [5,-1,-1,6,7,8,...].
        System.arraycopy(grown, positionStart, grown, positionStart + itemCount, (grown.length - itemCount - positionStart));
        Arrays.fill((int[]) this.primary, positionStart, positionStart + itemCount, -1);
        if (secondary != null) {
            // Entries whose a is at or after the insertion point are shifted by the same count so
            // they keep pointing at their values.
            for (int i = ((List) secondary).size() - 1; i >= 0; --i) {
                final w0_2 item = (w0_2) ((List) secondary).get(i);
                final int a = item.a;
                if (a >= positionStart) {
                    item.a = a + itemCount;
                }
            }
        }
    }

    public void removeGap(final int positionStart, final int itemCount) {
        final int[] array = (int[]) this.primary;
        if (array == null || positionStart >= array.length) {
            return;
        }
        final int end = positionStart + itemCount;
        // Growing to end first makes sure the removed range lies inside the array.
        ensureCapacity(end);
        // Values after the removed range move left and the freed tail is set to -1; removing 2 at
        // 1 from [5,6,7,8] gives [5,8,...] ending in -1, -1.
        System.arraycopy((int[]) this.primary, positionStart + itemCount, this.primary, positionStart, (((int[]) this.primary).length - positionStart - itemCount));
        Arrays.fill((int[]) this.primary, ((int[]) this.primary).length - itemCount, ((int[]) this.primary).length, -1);
        if (secondary != null) {
            // Walks backwards so removing an entry does not skip the next one; entries inside the
            // removed range are dropped, and later ones move down by itemCount.
            for (int i = ((List) secondary).size() - 1; i >= 0; --i) {
                final w0_2 item = (w0_2) ((List) secondary).get(i);
                final int a = item.a;
                if (a >= positionStart) {
                    if (a < end) {
                        ((List) secondary).remove(i);
                    } else {
                        item.a = a - itemCount;
                    }
                }
            }
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public TaggedHolder registerFactory(final Class cls, final ValueEncoder factory) {
        ((HashMap<Class, ValueEncoder>) primary).put(cls, factory);
        return this;
    }

    public void enqueueTask(final TransportTarget target, final DoneCallback callback) {
        final UploadRunnable task = new UploadRunnable((TransportUploader) primary, target, callback, 1);
        ((GuardedExecutor) secondary).submit(task);
    }

    @Override
    public SampleTarget getDelegate(final int id, final int type) {
        // The same buffer is returned whatever the id and type.
        return (TrackBuffer) primary;
    }

    public void enqueueDelayed(final TransportTarget target, final int attempt) {
        final UploadTask task = new UploadTask((TransportUploader) primary, target, false, attempt);
        ((GuardedExecutor) secondary).submit(task);
    }
}
