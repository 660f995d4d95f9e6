/*
 * Groups several unrelated context-based services behind one class, with some behaviour chosen by
 * the integer variant each constructor fixes. Variant 7 makes the resource methods work on
 * AssetFileDescriptor and the other variants on InputStream, while variants 7, 8 and 9 pick the
 * resource-backed loaders. Most instance methods read the context field, which the no-argument
 * constructor leaves null. Static helpers rate image MIME support by SDK level and scan for root
 * binaries, and instance methods detect root management apps and instant-app callers.
 */
package app.credentials;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;

import androidx.appcompat.widget.t1_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

import app.backend.ContextSource;
import app.clock.ClockProvider;
import app.codec.AdapterFactory;
import app.codec.CodecAdapter;
import app.codec.TrackSupplier;
import app.codecs.DefaultAdapterFactory;
import app.component.RootModule;
import app.component.RuntimeComponent;
import app.factory.CompositeFactory;
import app.inject.Provider;
import app.loader.Callback;
import app.loader.Config;
import app.loader.ContextLoader;
import app.loader.LoaderFactory;
import app.loader.Request;
import app.loader.ResourceLoader;
import app.media.Format;
import app.media.MimeTypes;
import app.mediautil.SyncUtil;
import app.mediautil.Util;
import app.model.QuadHolder;
import app.model.TaggedHolder;
import app.model.TaggedLink;
import app.model.TaggedPair;
import codecconfig.RequestBuilder;
import app.provider.InstanceProvider;
import app.provider.Providers;
import app.renderer.Capabilities;
import app.rootcheck.RootPaths;
import app.scheduling.SchedulerFactory;
import app.supplier.Supplier;
import app.text.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class DeviceChecks implements GraphBuilder, Config, LoaderFactory, Supplier, AdapterFactory {
    /**
     * Switched on by the resource and loader methods. It is 6 from the no-argument constructor, 12
     * from an Activity, 5 from a Service, or the caller's value.
     */
    public final int variant;
    /**
     * The Activity and Service constructors store the application context rather than the
     * component itself.
     */
    public Context context;

    public DeviceChecks() {
        this.variant = 6;
    }

    /**
     * Returns create(0,…) when the MIME type is null or not an image, and create(4,…) when the
     * second switch accepts it at the running SDK level. Otherwise it returns create(1,…). For
     * example, image/avif on SDK 33 gets index 0, fails the SDK 34 check and returns create(1,…);
     * image/gif keeps index -1 and also returns create(1,…).
     */
    public static int getImageTypeSupport(Format format) {
        String mimeType = format.mimeType;
        if (mimeType != null && MimeTypes.isImageType(mimeType)) {
            String sampleMimeType = format.mimeType;
            // Index of the image MIME type, handled by the second switch
            int index = -1;
            switch (sampleMimeType) {
                case "image/avif":
                    index = 0;
                    break;
                case "image/heic":
                    index = 1;
                    break;
                case "image/heif":
                    index = 2;
                    break;
                case "image/jpeg":
                    index = 3;
                    break;
                case "image/webp":
                    index = 4;
                    break;
                case "image/bmp":
                    index = 5;
                    break;
                case "image/png":
                    index = 6;
                    break;
                default:
                    break;
            }
            // HEIC and HEIF need SDK 26 and AVIF needs SDK 34. JPEG, WebP, BMP and PNG are
            // accepted at any level.
            switch (index) {
                case 0:
                    if (Build.VERSION.SDK_INT >= 34) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (Build.VERSION.SDK_INT >= 26) {
                        return Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return Capabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return Capabilities.create(1, 0, 0, 0);
        }
        return Capabilities.create(0, 0, 0, 0);
    }

    @Override // Config
    public Object openResource(int i, Resources.Theme theme, Resources resources) {
        switch (this.variant) {
            case 7:
                return resources.openRawResourceFd(i);
            default:
                return resources.openRawResource(i);
        }
    }

    @Override // Config
    public Class getResourceClass() {
        switch (this.variant) {
            case 7:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override // Config
    public void closeResource(Object obj) throws IOException {
        switch (this.variant) {
            case 7:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override // LoaderFactory
    public Callback buildModelLoader(Request request) {
        switch (this.variant) {
            case 7:
                return new ResourceLoader(this.context, this);
            case 8:
                return new ResourceLoader(this.context, this);
            case 9:
                Callback loader = request.build(Integer.class, InputStream.class);
                return new ResourceLoader(this.context, loader);
            default:
                return new ContextLoader(this.context, 1);
        }
    }

    @Override // AdapterFactory
    public CodecAdapter createAdapter(RequestBuilder builder) throws IOException {
        // Below SDK 31 the default factory is used unless the context is set, the SDK is at least
        // 28 and the device reports the feature checked here. For example, SDK 30 with no context
        // falls back, while SDK 31 and up always takes the per-track path.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31) {
            Context context = this.context;
            if (context == null || sdkInt < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return new DefaultAdapterFactory(19).createAdapter(builder);
            }
        }
        // The MIME-derived track type goes to both TrackSupplier instances, which differ only in
        // their second argument.
        int trackType = MimeTypes.getTrackType(((Format) builder.format).mimeType);
        SyncUtil.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.trackTypeName(trackType));
        return new TaggedHolder(28, new TrackSupplier(trackType, 0), new TrackSupplier(trackType, 1)).createCodec(builder);
    }

    @Override // Supplier
    public Object get() {
        // Requires a non-null context.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    /**
     * Throws IllegalStateException when the context is unset. Providers are built in dependency
     * order: first the context provider, then the primary and secondary sources on top of it, then
     * the store provider from the secondary source, and last the main provider. A single store
     * provider instance fills several slots in each consumer.
     */
    public RuntimeComponent buildGraph() {
        Context applicationContext = this.context;
        if (applicationContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent holder = new RuntimeComponent();
        holder.rootProvider = Providers.cached(RootModule.INSTANCE);
        InstanceProvider provider = new InstanceProvider(applicationContext);
        holder.contextProvider = provider;
        ContextSource primarySource = new ContextSource(provider, 0);
        holder.primaryProvider = Providers.cached(new TaggedPair(13, provider, primarySource));
        InstanceProvider contextProvider = holder.contextProvider;
        // The next lines read this back from the holder, so it must be assigned before the store
        // provider is built.
        holder.secondaryProvider = new ContextSource(contextProvider, 1);
        Provider editingProvider = Providers.cached(new io.flutter.plugin.editing.l(contextProvider, 3));
        ContextSource secondaryProvider = holder.secondaryProvider;
        Provider storeProvider = Providers.cached(new TaggedLink(17, secondaryProvider, editingProvider));
        holder.storeProvider = storeProvider;
        ClockProvider clockProvider = new ClockProvider(22);
        InstanceProvider contextProvider2 = holder.contextProvider;
        CompositeFactory contextFactory = new CompositeFactory(contextProvider2, storeProvider, clockProvider, 13);
        Provider rootProvider = holder.rootProvider;
        Provider primaryProvider = holder.primaryProvider;
        SchedulerFactory schedulerFactory = new SchedulerFactory(rootProvider, primaryProvider, contextFactory, storeProvider, storeProvider);
        t1_2 bindings = new t1_2();
        bindings.a = contextProvider2;
        bindings.b = primaryProvider;
        bindings.c = storeProvider;
        bindings.d = contextFactory;
        bindings.e = rootProvider;
        bindings.f = storeProvider;
        bindings.g = storeProvider;
        QuadHolder quadHolder = new QuadHolder(rootProvider, storeProvider, contextFactory, storeProvider);
        holder.mainProvider = Providers.cached(new CompositeFactory(schedulerFactory, bindings, quadHolder, 8));
        return holder;
    }

    /**
     * The flags come first here, reversed from PackageManager's own order. An unknown package
     * throws NameNotFoundException.
     */
    public ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Does not stop at the first hit, so each match is reported. Returns true if any file exists
     * and false for an empty path list.
     */
    public static boolean hasRootBinary(String binaryName) {
        String[] paths = RootPaths.binaryPaths();
        boolean result = false;
        for (String path : paths) {
            String rootPath = StringUtils.join(path, binaryName);
            if (new File(path, binaryName).exists()) {
                com.bumptech.glide.c_2.M(rootPath + " binary detected!");
                result = true;
            }
        }
        return result;
    }

    /**
     * A package counts as installed when getPackageInfo succeeds and as absent when
     * NameNotFoundException is swallowed. The elements must be Strings.
     */
    public boolean hasRootManagementApp(ArrayList list) {
        PackageManager pm = this.context.getPackageManager();
        boolean result = false;
        for (String packageName : (ArrayList<String>) list) {
            try {
                pm.getPackageInfo(packageName, 0);
                com.bumptech.glide.c_2.m(packageName + " ROOT management app detected!");
                result = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        return result;
    }

    /**
     * Outside a binder call the calling uid equals myUid, so the app's own context is checked. For
     * another caller on Android O or later, the uid is resolved to a package name. Before O, or
     * when no name is found, the result is false.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public DeviceChecks(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    public DeviceChecks(Activity activity) {
        this.variant = 12;
        this.context = activity.getApplicationContext();
    }

    /**
     * checkNotNull throws when the service or its application context is null, so this constructor
     * never leaves the context null.
     */
    public DeviceChecks(Service service) {
        this.variant = 5;
        Preconditions.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
