/*
 * Builds the repositories the SDK's screens use and hands them out through getters. All of them
 * work over one Retrofit client pointed at baseUrl with Gson conversion. The constructor also
 * records the app's ApplicationInfo in SdkEnvironment and makes a random session id for the
 * analytics log cacher. The data repository gets one ApplicantUseCase per flow type. Most getters
 * return an instance built here, while getAppConfig, getMlSettings and getGeoLocationProvider
 * build a new object on each call.
 */
package com.ixrevan.sns.internal.core.domain;

import com.ixrevan.sns.internal.core.common.ApiConfig;
import com.ixrevan.sns.internal.core.common.AppConfig;
import com.ixrevan.sns.internal.core.common.CoreCommonSettings;
import com.ixrevan.sns.internal.core.common.SdkEnvironment;
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository;
import android.content.Context;

import com.ixrevan.sns.core.data.model.FlowType;
import com.ixrevan.sns.internal.features.data.repository.analytics.AnalyticsApi;
import com.ixrevan.sns.internal.features.data.repository.analytics.AnalyticsRepository;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantApi;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRestApi;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantImagesApi;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepositoryImpl;
import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepository;
import com.ixrevan.sns.internal.features.data.repository.applicant.RemoteApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonApi;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicDataRepository;
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.domain.IdentityFlowState;
import com.ixrevan.sns.internal.features.domain.DocumentSidenessResolver;
import com.ixrevan.sns.internal.features.domain.IdentityPreviewConfig;
import com.ixrevan.sns.internal.log.cacher.LogCacher;
import com.ixrevan.sns.internal.ml.core.MlSettings;

import java.io.File;
import liveness.LivenessServerStandIn;
import location.GeoLocationProvider;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the SDK's screens need for one verification session: the repositories over the server's
 * API. The host app gives the server's address (baseUrl, a setting of the host) and the ids of
 * the applicant, and of the applicant action when one is verified ("" when none).
 */
public final class CoreDependencies {
    private final Context context;
    private final String applicantId;
    /**
     * Kept as the concrete type because the same object is returned both as ApplicantRepository
     * and as ApplicantApi.
     */
    private final RemoteApplicantRepository applicantRepository;
    private final DocumentRepository documentRepository;
    private final CommonRepository commonRepository;
    private final DataRepository dataRepository;
    private final DocumentSidenessResolver sidenessResolver;
    private final AnalyticsRepository analyticsRepository;
    private final SettingsRepository settingsRepository;
    private final ApiConfig apiConfig;
    private final IdentityPreviewConfig identityPreviewConfig;
    /**
     * These four are made together with the object and take nothing from the constructor's
     * arguments.
     */
    private final IdentityFlowState identityFlowState = new IdentityFlowState();
    private final ExtensionsRepository extensionsRepository = new ExtensionsRepository();
    private final CoreCommonSettings commonSettings = new CoreCommonSettings();
    private final Liveness3dFaceRepository liveness3dFaceRepository = new LivenessServerStandIn();

    public CoreDependencies(Context context, String baseUrl, String applicantId, String actionId) {
        this.context = context;
        this.applicantId = applicantId;
        // This is a global, so the CoreDependencies made last decides what SdkEnvironment.isDebug
        // reports for the whole process.
        SdkEnvironment.INSTANCE.setApplicationInfo(context.getApplicationInfo());
        settingsRepository = new SettingsRepository(context);
        // Retrofit's Builder rejects a baseUrl that is not a valid HTTP URL or whose path does not
        // end in a slash, so a bad setting fails here.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
        // The ids are read through these suppliers when they are needed. An empty action id makes
        // the Actions use case return null without making a request.
        StringUseCase applicant = () -> applicantId;
        StringUseCase action = () -> actionId;
        // Made anew for each CoreDependencies, so each session gives the cacher a different id.
        String sessionId = UUID.randomUUID().toString();
        applicantRepository = new RemoteApplicantRepository(retrofit.create(ApplicantRestApi.class), retrofit.create(ApplicantImagesApi.class), applicant);
        documentRepository = new DocumentRepositoryImpl(applicantRepository);
        commonRepository = new CommonRepository(retrofit.create(CommonApi.class));
        // A supervisor scope on the IO dispatcher, so a failing child job does not cancel the
        // others; this class never cancels it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        // Gets one use case for applicant actions and one for the applicant, each with its own id
        // supplier, and also the two suppliers themselves.
        dataRepository = new DynamicDataRepository(applicantRepository, commonRepository, scope, Dispatchers.getIO(),
                new ApplicantUseCase(applicantRepository, FlowType.Actions, action),
                new ApplicantUseCase(applicantRepository, FlowType.Applicant, applicant), action, applicant);
        apiConfig = new ApiConfig(baseUrl);
        // The preview config and the sideness resolver read the data repository, so they must be
        // built after it.
        identityPreviewConfig = new IdentityPreviewConfig(dataRepository);
        sidenessResolver = new DocumentSidenessResolver(dataRepository, identityPreviewConfig);
        // The events file sits in the app's cache directory, which the system may clear when
        // storage runs low.
        analyticsRepository = new AnalyticsRepository(new LogCacher(retrofit.create(AnalyticsApi.class),
                new File(context.getCacheDir(), "sns_events.json"), () -> sessionId));
    }

    public Context getContext() {
        return context;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public ApplicantRepository getApplicantRepository() {
        return applicantRepository;
    }

    /**
     * Returns the same object as getApplicantRepository, seen through its API interface.
     */
    public ApplicantApi getApplicantApi() {
        return applicantRepository;
    }

    public DocumentRepository getDocumentRepository() {
        return documentRepository;
    }

    public CommonRepository getCommonRepository() {
        return commonRepository;
    }

    public DataRepository getDataRepository() {
        return dataRepository;
    }

    public DocumentSidenessResolver getSidenessResolver() {
        return sidenessResolver;
    }

    public SettingsRepository getSettingsRepository() {
        return settingsRepository;
    }

    /**
     * Returns a new AppConfig on each call, always for files/sns. The directory is not made here;
     * AppConfigs.resolve makes it.
     */
    public AppConfig getAppConfig() {
        return new AppConfig(new File(context.getFilesDir(), "sns"));
    }

    public ApiConfig getApiConfig() {
        return apiConfig;
    }

    public MlSettings getMlSettings() {
        return new MlSettings(new File(context.getFilesDir(), "sns/ml"));
    }

    public ExtensionsRepository getExtensionsRepository() {
        return extensionsRepository;
    }

    public CoreCommonSettings getCommonSettings() {
        return commonSettings;
    }

    public IdentityFlowState getIdentityFlowState() {
        return identityFlowState;
    }

    public GeoLocationProvider getGeoLocationProvider() {
        return new GeoLocationProvider(context);
    }

    public IdentityPreviewConfig getIdentityPreviewConfig() {
        return identityPreviewConfig;
    }

    public Liveness3dFaceRepository getLiveness3dFaceRepository() {
        return liveness3dFaceRepository;
    }

    /**
     * Returns the same instance each time. Events reach the server only once some code assigns a
     * repository to AnalyticsEventBuilder.repository, and this class does not do that.
     */
    public AnalyticsRepository getAnalyticsRepository() {
        return analyticsRepository;
    }
}
