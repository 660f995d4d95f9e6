/*
 * Runs a 3D face liveness check screen. Intents from the UI arrive through onIntent and
 * handleIntent and are turned into emissions on private flows. A gate built from the config load,
 * the camera permission and the write-settings check holds start and stop commands until all three
 * are true. A start command builds a LivenessSession that reads camera status from
 * cameraStatusFlow and frames from analyzeFrame. Its states drive the view state, the camera state
 * and the progress indicator, and its terminal state becomes a LivenessFinishReason that finishes
 * with success, cancel or an error. A separate watcher finishes early if a selfie was already
 * submitted, until the session reaches processing.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.common.SdkEnvironment
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.common.collectLatestIn
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.ErrorModel
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessFinishReason
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessResult
import com.ixrevan.sns.internal.features.data.model.prooface.SessionResult
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.presentation.prooface.session.ConnectionLost
import com.ixrevan.sns.internal.features.presentation.prooface.session.InitFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessCameraState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessErrorListener
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessInitState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessProcessingState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessRunningState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionFactory
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessStep
import com.ixrevan.sns.internal.features.presentation.prooface.session.NetworkFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalState
import com.ixrevan.sns.internal.features.presentation.prooface.utils.FrameAnalyzer
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logLiveness
import com.ixrevan.sns.internal.ff.FeatureFlagsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * faceDetectorFactory is not kept as a field; it is used only to build frameProcessor.
 * documentType.value goes with every error finish in SessionHandler.finishWithReason.
 */
internal class SNSLiveness3dFaceViewModel(
    val documentType: DocumentType,
    private val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DataRepository,
    private val sessionFactory: LivenessSessionFactory,
    private val submissionWatcher: SelfieSubmissionWatcher,
    private val stateMapperFactory: (DataRepository.Dictionary) -> LivenessStateMapper,
    faceDetectorFactory: FaceDetector.Factory
) : BaseView<SNSLiveness3dFaceViewModel.ViewState>(commonRepository, dynamicRepository) {

    companion object {
        /**
         * Milliseconds that onBackClicked waits between clearing the screen to Empty and finishing
         * as Cancelled.
         */
        private const val BACK_NAVIGATION_DELAY = 60L
    }

    enum class Icon {
        APPROVED, PENDING, REJECTED
    }

    /**
     * A null value means the result screen has no try-again button.
     */
    data class TryAgainButtonState(val text: CharSequence?)

    /**
     * checkPreconditionsFlow fills these with the texts for the keys sns_alert_action_ok,
     * sns_alert_action_dont_show and sns_alert_action_cancel, in that order.
     */
    data class WriteSettingsDialog(
        val message: CharSequence?,
        val buttonPositive: CharSequence?,
        val buttonNegative: CharSequence?,
        val buttonNeutral: CharSequence?,
    )

    /**
     * Screen states. Empty is the reset value used by resetState, onBackClicked and
     * startCameraSession. The other screen states come from the state mapper or from the
     * precondition flow.
     */
    sealed class ViewState : BaseView.ViewState.Base() {
        data object Empty : ViewState() {
            override fun toString(): String {
                return "Empty"
            }
        }

        data class InProgress(
            val hint: CharSequence?,
            val status: LivenessStep.Status,
        ) : ViewState()

        data class SessionResult(
            val icon: Icon,
            val title: CharSequence?,
            val subTitle: CharSequence?,
            val tryAgainButtonState: TryAgainButtonState?,
        ) : ViewState()

        /**
         * Dialogs shown only while checkPreconditionsFlow runs, before viewStateFlow switches to
         * the live viewState.
         */
        sealed class DialogState : ViewState() {
            data object PermissionsCheck : DialogState() {
                override fun toString(): String {
                    return "PermissionsCheck"
                }
            }

            data class WriteSystemSettingsDialog(val warningDialog: WriteSettingsDialog) :
                DialogState()

            data object CameraPermissionsDialog : DialogState() {
                override fun toString(): String {
                    return "CameraPermissionsDialog"
                }
            }
        }

        data class Processing(
            val hint: CharSequence?,
            val blurredImage: Bitmap?,
        ) : ViewState()
    }

    /**
     * What the camera UI should do. Custom carries an exposure value taken from
     * LivenessCameraState.Starting.CustomExposure.
     */
    sealed interface CameraState {
        data object Disabled : CameraState {
            override fun toString(): String {
                return "Disabled"
            }
        }

        sealed interface ExposureState : CameraState {
            data object Unspecified : ExposureState {
                override fun toString(): String {
                    return "Unspecified"
                }
            }

            data class Custom(val exposure: Float) : ExposureState
        }
    }

    /**
     * Every subtype is routed by the exhaustive when in handleIntent. Most handlers only emit on a
     * flow inside viewModelScope.launch, so their effect is asynchronous.
     */
    sealed interface Intent : BaseView.Intent {
        data object OnUiStopped : Intent {
            override fun toString(): String {
                return "OnUiStopped"
            }
        }

        data class OnCameraReady(val exposure: CameraExposure) : Intent
        data object OnCameraStopped : Intent {
            override fun toString(): String {
                return "OnCameraStopped"
            }
        }

        data class OnPermissionsStatusGathered(val status: PermissionsStatus) : Intent
        data class OnCameraPermissionsUpdated(val granted: Boolean) : Intent
        data object OnWriteSystemSettingsPermissionDialogClosed : Intent {
            override fun toString(): String {
                return "OnWriteSystemSettingsPermissionDialogClosed"
            }
        }

        data class OnCameraPermissionDenied(val permanently: Boolean) : Intent
        data object OnLackOfCameraPermissionDialogCancel : Intent {
            override fun toString(): String {
                return "OnLackOfCameraPermissionDialogCancel"
            }
        }

        data object OnTryAgainClicked : Intent {
            override fun toString(): String {
                return "OnTryAgainClicked"
            }
        }

        data object OnUiStarted : Intent {
            override fun toString(): String {
                return "OnUiStarted"
            }
        }

        data object OnBackClicked : Intent {
            override fun toString(): String {
                return "OnBackClicked"
            }
        }

        data object OnWriteSystemSettingsRefused : Intent {
            override fun toString(): String {
                return "OnWriteSystemSettingsRefused"
            }
        }

        data object OnPreviewReady : Intent {
            override fun toString(): String {
                return "OnPreviewReady"
            }
        }

        data class OnCameraError(val error: Exception) : Intent
    }

    /**
     * Only ENABLED is tested. DISABLED and DISABLED_PERMANENTLY both lead to the camera-permission
     * dialog path in checkPreconditionsFlow.
     */
    enum class RuntimePermissionStatus {
        ENABLED, DISABLED, DISABLED_PERMANENTLY
    }

    data class PermissionsStatus(
        val writeSystemSettingsAllowed: Boolean,
        val camera: RuntimePermissionStatus,
    )

    /**
     * One of the three gate inputs. It is set to true after checkConfig returns, even when
     * checkConfig has already finished with a network error.
     */
    private val configLoaded = MutableStateFlow(false)
    /**
     * Has no replay, so a status emitted before checkPreconditionsFlow reaches first() is lost.
     * Only the first status collected there is used.
     */
    private val permissionsStatusEvents = MutableSharedFlow<PermissionsStatus>()
    private val cameraGranted = MutableStateFlow(false)
    /**
     * Gates both the command pipeline and viewStateFlow. It never goes back to false in this file,
     * so preconditions are checked only once per view model.
     */
    private val writeSettingsChecked = MutableStateFlow(false)
    /**
     * The latest session, set before run() so that analyzeFrame can hand it frames. A null value
     * makes analyzeFrame release each frame at once.
     */
    private var session: LivenessSession? = null

    // Commands run only while the config is loaded and all permissions are settled
    private val sessionCommands = MutableSharedFlow<suspend () -> Unit>()
    /**
     * Backing state that viewStateFlow exposes once the preconditions are done.
     */
    private val viewState = MutableStateFlow<ViewState>(ViewState.Empty)
    /**
     * Filled on the first stateMapper() call, which fetches the strings dictionary once.
     */
    private var cachedStateMapper: LivenessStateMapper? = null
    private val sessionHandler = SessionHandler()
    private val cameraExposure = MutableSharedFlow<CameraExposure>()
    private val previewReady = MutableSharedFlow<Unit>()
    private val cameraStoppedTrigger = MutableSharedFlow<Unit>()
    /**
     * Must stay below cameraExposure, previewReady and cameraStoppedTrigger. Properties initialize
     * in order, so moving this line up would read them before they exist.
     */
    private val cameraStatus: StateFlow<CameraStatus> = cameraStatusFlow()
    private val mutableCameraState = MutableStateFlow<CameraState>(CameraState.Disabled)
    val cameraState: StateFlow<CameraState> = mutableCameraState

    /**
     * Used by the session and the frame analyzer. It only logs, and toasts in debug builds; it
     * does not finish the flow.
     */
    private val errorHandler = object : LivenessErrorListener {
        override fun onError(error: Throwable) {
            handleError(error)
        }
    }

    private val frameProcessor = FrameAnalyzer(faceDetectorFactory, errorHandler)
    /**
     * Cancelled by observeSession once a session reaches LivenessProcessingState, so a later
     * submission no longer aborts a check already being processed.
     */
    private var submissionWatchJob: Job? = null

    init {
        // Suspends until the watcher reports a submitted selfie, then finishes with Success
        // without running the check.
        submissionWatchJob = viewModelScope.launch {
            submissionWatcher.awaitSubmission()
            logLiveness("ViewModel: Selfie already submitted, aborting liveness check")
            finish(CompletionResult.Success())
        }

        // True only when the config is loaded, the camera is granted and write settings are
        // checked. Example: config loaded and camera granted, but the write-settings dialog still
        // open, gives false.
        val ready = combine(configLoaded, cameraGranted, writeSettingsChecked) { loaded, granted, checked ->
            loaded && granted && checked
        }
        // Pairs the latest command with the latest gate value, so a command emitted while the gate
        // is closed waits and runs when it opens. Only the newest waiting command survives.
        // distinctUntilChanged compares lambdas by identity, so the same command is not rerun when
        // the gate flips again, while each new dispatch is a new instance. Commands run one after
        // another in this single collector.
        sessionCommands
            .combine(ready) { command, isReady -> command to isReady }
            .filter { (_, isReady) -> isReady }
            .map { (command, _) -> command }
            .distinctUntilChanged()
            .onEach { command -> command() }
            .collectIn(viewModelScope)

        // Shows progress at once, then loads the config on the IO dispatcher so the main scope is
        // not blocked.
        viewModelScope.launch {
            showProgress(true)
            viewModelScope.launch(Dispatchers.IO) {
                checkConfig()
                configLoaded.emit(true)
            }
        }
    }

    /**
     * Calls the base handling first, then keeps progress visible.
     */
    override fun onHandleError(error: ErrorModel) {
        logLiveness("ViewModel: onHandleError $error")
        super.onHandleError(error)
        showProgress(true)
    }

    private fun onUiStopped() {
        dispatchStopCommand()
    }

    private fun onWriteSettingsDialogClosed() {
        viewModelScope.launch {
            writeSettingsChecked.emit(true)
        }
    }

    private fun onWriteSettingsRefused() {
        viewModelScope.launch {
            settingsRepository.setWriteSettingsRefused()
        }
    }

    /**
     * A new lambda on each call, so it passes distinctUntilChanged. It clears the screen and
     * camera before preparing a session.
     */
    private fun dispatchStartCommand() {
        viewModelScope.launch {
            sessionCommands.emit {
                resetState()
                prepareSession()
            }
        }
    }

    /**
     * Only clears the screen and camera. It runs through the same gate, so while preconditions are
     * pending it waits like a start command.
     */
    private fun dispatchStopCommand() {
        viewModelScope.launch {
            sessionCommands.emit {
                resetState()
            }
        }
    }

    /**
     * Clears the screen first, then finishes as Cancelled after BACK_NAVIGATION_DELAY.
     */
    private fun onBackClicked() {
        viewModelScope.launch {
            viewState.emit(ViewState.Empty)
            delay(BACK_NAVIGATION_DELAY)
            finishWithReason(LivenessFinishReason.Cancelled)
        }
    }

    /**
     * Lazily builds and caches the mapper. Later calls skip getStrings().
     */
    private suspend fun stateMapper(): LivenessStateMapper {
        return cachedStateMapper ?: run {
            val strings = getStrings()
            return@run stateMapperFactory(strings)
                .also { cachedStateMapper = it }
        }
    }

    /**
     * Emits PermissionsCheck, then waits for the first gathered status. This flow completes only
     * after writeSettingsChecked is true, which is what lets viewStateFlow move on.
     */
    private fun checkPreconditionsFlow(): Flow<ViewState> {
        return flow {
            emit(ViewState.DialogState.PermissionsCheck)
            val status = permissionsStatusEvents.first()
            if (status.camera == RuntimePermissionStatus.ENABLED) {
                cameraGranted.emit(true)
            } else {
                // cameraGranted is a StateFlow, so equal values are not re-emitted. The dialog
                // state is emitted for the current false, and the flow then waits until
                // OnCameraPermissionsUpdated(true) ends takeWhile.
                cameraGranted.takeWhile { !it }.collect {
                    emit(ViewState.DialogState.CameraPermissionsDialog)
                }
            }

            // The write-settings dialog is shown only when permission is missing, the feature flag
            // is on and the user has not chosen not to be asked. Otherwise the check is marked
            // done at once.
            if (!status.writeSystemSettingsAllowed && FeatureFlagsHolder.writeSystemSettings.isEnabled() &&
                !settingsRepository.isWriteSettingsRefused()
            ) {
                // Ends when OnWriteSystemSettingsPermissionDialogClosed sets writeSettingsChecked
                // to true.
                writeSettingsChecked.takeWhile { !it }.collect {
                    emit(
                        // The dialog texts are looked up each time writeSettingsChecked emits false, so
                        // repeated emissions build fresh dialog states.
                        ViewState.DialogState.WriteSystemSettingsDialog(
                            WriteSettingsDialog(
                                getString("sns_alert_lackOfSettingsPermissions"),
                                getString("sns_alert_action_ok"),
                                getString("sns_alert_action_dont_show"),
                                getString("sns_alert_action_cancel"),
                            )
                        )
                    )
                }
            } else {
                writeSettingsChecked.emit(true)
            }
            logLiveness("ViewModel: checkPreconditionsFlow done")
        }
    }

    /**
     * Builds the camera status the session reads. Example: OnCameraReady(e) gives Enabled(e,
     * false), OnPreviewReady gives Enabled(e, true), OnCameraStopped gives Disabled, and a later
     * OnPreviewReady gives Enabled(e, true) again because the inner flow for e is still active. A
     * new exposure cancels the previous inner flow. previewReady has no replay, so a preview
     * signal before any exposure is dropped.
     */
    private fun cameraStatusFlow(): StateFlow<CameraStatus> {
        val exposureStatus = cameraExposure.flatMapLatest { exposure ->
            previewReady
                .map { true }
                .onStart { emit(false) }
                .map { ready -> CameraStatus.Enabled(exposure, ready) }
        }
        val stoppedStatus = CameraStoppedFlow(cameraStoppedTrigger)
        // Eager sharing starts collection at construction, so signals sent before a session exists
        // are already reflected in the current value.
        return merge<CameraStatus>(exposureStatus, stoppedStatus)
            .onStart { emit(CameraStatus.Disabled) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, CameraStatus.Disabled)
    }

    private fun onCameraStopped() {
        viewModelScope.launch {
            cameraStoppedTrigger.emit(Unit)
        }
    }

    /**
     * Hides progress and finishes as Cancelled directly, without going through SessionHandler.
     */
    private fun onLackOfCameraPermissionDialogCancel() {
        showProgress(false)
        finish(CompletionResult.Cancelled)
    }

    private fun onPreviewReady() {
        viewModelScope.launch {
            previewReady.emit(Unit)
        }
    }

    private fun onTryAgainClicked() {
        dispatchStartCommand()
    }

    private fun onUiStarted() {
        dispatchStartCommand()
    }

    /**
     * Only a null data field counts as failure. It finishes with a network error but does not stop
     * configLoaded from being set by the caller.
     */
    private suspend fun checkConfig() {
        val data = dynamicRepository.getConfigResult()
        if (data.data == null) {
            finishWithReason(LivenessFinishReason.NetworkError(IOException("Error getting config")))
            return
        }
    }

    private suspend fun showInProgressState() {
        val result = stateMapper()
        viewState.emit(result.initialState())
    }

    /**
     * With the deferredCameraStart flag on, only the mapper's initial state is shown and no
     * session is started here.
     */
    private suspend fun prepareSession() {
        if (FeatureFlagsHolder.deferredCameraStart.isEnabled()) {
            showInProgressState()
            showProgress(false)
            return
        }
        startCameraSession("Built-in front camera")
    }

    /**
     * Resetting the camera state to Disabled tells the UI to release the camera.
     */
    private suspend fun resetState() {
        viewState.emit(ViewState.Empty)
        mutableCameraState.emit(CameraState.Disabled)
    }

    private fun updateCameraGranted(granted: Boolean) {
        viewModelScope.launch {
            cameraGranted.emit(granted)
        }
    }

    /**
     * flatMapConcat finishes the inner precondition flow before it switches. While the value is
     * false the dialogs are shown; once the value is true and that flow has completed, the live
     * viewState is collected. A later collection goes straight to viewState.
     */
    override fun viewStateFlow(arguments: BaseView.Arguments): Flow<ViewState> {
        return writeSettingsChecked.flatMapConcat { checked ->
            if (!checked) checkPreconditionsFlow() else viewState
        }
    }

    /**
     * Observers are launched in this call's scope before run(), so session states are mapped while
     * it runs. The session is stored before run() so that frames reach it. After run() returns a
     * terminal state, progress is hidden and SessionHandler decides how to finish.
     */
    private suspend fun startCameraSession(cameraName: String) {
        coroutineScope {
            logLiveness("ViewModel: startCameraSession")
            showProgress(true)
            viewState.emit(ViewState.Empty)
            val newSession = createSession(this, cameraName)
            observeSession(this, newSession)
            session = newSession
            val terminalState = newSession.run()
            showProgress(false)
            sessionHandler.handleTermination(terminalState)
        }
    }

    private fun createSession(scope: CoroutineScope, cameraName: String): LivenessSession {
        return sessionFactory.create(scope, cameraName, cameraStatus, errorHandler)
    }

    /**
     * Four watchers share the session state: view state mapping, camera state, progress
     * (collectLatestIn drops a pending update when a newer state arrives) and a one-shot wait for
     * processing that cancels the submission watcher.
     */
    private fun observeSession(scope: CoroutineScope, livenessSession: LivenessSession) {
        livenessSession.state.collectIn(scope) { state ->
            logLiveness("ViewModel: livenessSessionState: $state")
            viewState.emit(stateMapper().toViewState(state))
        }
        livenessSession.state.collectIn(scope) { state ->
            val requiredCameraState = requiredCameraState(state)
            logLiveness("ViewModel: required camera state: $requiredCameraState")
            mutableCameraState.emit(requiredCameraState)
        }
        livenessSession.state.collectLatestIn(scope) { state ->
            showProgress(
                when (state) {
                    LivenessInitState, is LivenessCameraState.Starting -> true
                    is LivenessProcessingState, is LivenessRunningState -> false
                }
            )
        }
        scope.launch {
            livenessSession.state.first { it is LivenessProcessingState }
            submissionWatchJob?.cancel()
        }
    }

    /**
     * Example: Starting.CustomExposure(1.5f) gives Custom(1.5f), DefaultExposure or running gives
     * Unspecified, and init or processing gives Disabled.
     */
    private fun requiredCameraState(state: LivenessState): CameraState {
        return when (state) {
            is LivenessCameraState.Starting.CustomExposure -> CameraState.ExposureState.Custom(state.exposure)
            LivenessCameraState.Starting.DefaultExposure, is LivenessRunningState -> CameraState.ExposureState.Unspecified
            LivenessInitState, is LivenessProcessingState -> CameraState.Disabled
        }
    }

    /**
     * The release callback is invoked here unless processFrame returns true. With no session, or
     * when the session declines the frame, it is released at once.
     */
    fun analyzeFrame(image: ImageProxy, previewRect: RectF, rotationDegrees: Float) {
        frameProcessor.analyze(image) { release ->
            if (session?.processFrame(image, previewRect, rotationDegrees) != true) {
                release()
            }
        }
    }

    /**
     * A denial that is not permanent ends the flow as Cancelled at once. Only a permanent denial
     * shows the dialog with a settings button, built from three localized strings.
     */
    private fun showPermissionDialog(permanently: Boolean) {
        if (!permanently) {
            showProgress(false)
            finish(CompletionResult.Cancelled)
        } else {
            viewModelScope.launch {
                val message = getString("sns_alert_lackOfCameraPermissions")
                val buttonPositive = getString("sns_alert_action_settings")
                val buttonNegative = getString("sns_alert_action_cancel")
                fireEvent(
                    BaseViewModel.PermissionDialogEvent(
                        message = message,
                        positiveButton = buttonPositive,
                        negativeButton = buttonNegative
                    )
                )
            }
        }
    }

    fun handleIntent(intent: Intent) {
        logLiveness("ViewModel: intent: $intent")
        when (intent) {
            is Intent.OnCameraError -> handleException(intent.error)
            is Intent.OnCameraReady -> onCameraReady(
                intent.exposure
            )

            is Intent.OnUiStarted -> onUiStarted()
            is Intent.OnUiStopped -> onUiStopped()
            is Intent.OnPreviewReady -> onPreviewReady()
            is Intent.OnWriteSystemSettingsRefused -> onWriteSettingsRefused()
            is Intent.OnCameraPermissionsUpdated -> updateCameraGranted(
                intent.granted
            )

            is Intent.OnPermissionsStatusGathered -> updatePermissions(intent.status)
            is Intent.OnCameraStopped -> onCameraStopped()
            is Intent.OnLackOfCameraPermissionDialogCancel -> onLackOfCameraPermissionDialogCancel()
            is Intent.OnWriteSystemSettingsPermissionDialogClosed -> onWriteSettingsDialogClosed()
            is Intent.OnCameraPermissionDenied -> showPermissionDialog(intent.permanently)
            is Intent.OnTryAgainClicked -> onTryAgainClicked()
            is Intent.OnBackClicked -> onBackClicked()
        }
    }

    private fun updatePermissions(status: PermissionsStatus) {
        viewModelScope.launch {
            permissionsStatusEvents.emit(status)
        }
    }

    private fun onCameraReady(exposure: CameraExposure) {
        viewModelScope.launch {
            cameraExposure.emit(exposure)
        }
    }

    /**
     * Only this class's own Intent subtypes are handled. Any other intent is just logged.
     */
    override fun onIntent(intent: BaseView.Intent) {
        if (intent is Intent) {
            handleIntent(intent)
            return
        }
        logLiveness("ViewModel: Unknown intent: $intent")
    }

    /**
     * Starts the error finish first, then logs the exception and toasts in debug builds.
     */
    private fun handleException(e: Exception) {
        finishWithReason(LivenessFinishReason.Error(e))
        handleError(e)
    }

    /**
     * Reports only: it toasts in debug builds and logs. A null message is logged as an empty
     * string.
     */
    private fun handleError(e: Throwable) {
        if (SdkEnvironment.isDebug()) {
            fireEvent(
                BaseViewModel.ToastEvent(
                    "Error: ${e.message}",
                )
            )
        }
        logLiveness("ViewModel: ERROR: ${e.message}")
        Logger.error("Prooface", e.message ?: "", e)
    }

    private fun finishWithReason(event: LivenessFinishReason) {
        sessionHandler.finishWithReason(event)
    }

    /**
     * Maps session outcomes to finish reasons. An inner class, so it uses the view model's scope,
     * mapper and finish methods.
     */
    inner class SessionHandler {

        /**
         * Has no else branch, so a terminal state that matches none of these cases finishes
         * nothing here.
         */
        fun handleTermination(terminalState: TerminalState) {
            logLiveness("ViewModel: handleTermination: terminalState: $terminalState")

            when {
                terminalState is NetworkFailure -> {
                    val networkException = SNSException.Network(terminalState.error)
                    finishWithReason(LivenessFinishReason.NetworkError(networkException))
                    handleError(networkException)
                }
                // InitFailure and ConnectionLost are compared by equality, which implies single
                // instances.
                terminalState == InitFailure -> {
                    val exception = IllegalStateException("Liveness init failure")
                    finishWithReason(LivenessFinishReason.Error(exception))
                }
                terminalState == ConnectionLost -> {
                    finishWithReason(LivenessFinishReason.NetworkError(IOException()))
                }
                terminalState is TerminalState.Completed -> {
                    handleResult(terminalState.response.result)
                }
            }
        }

        fun handleResult(result: LivenessResult) {
            viewModelScope.launch {
                handleAnswer(result.isFinal, result.answer)
            }
        }

        /**
         * Example: a Red answer with rejectionFinal false falls to Other, which finishes as
         * Cancelled. Red with true finishes as Rejected, and Green as Approved whatever the flag.
         */
        fun handleAnswer(rejectionFinal: Boolean, answer: String?) {
            val finishReason = when {
                answer == AnswerType.Green.value -> {
                    LivenessFinishReason.Approved
                }
                answer == AnswerType.Red.value && rejectionFinal -> {
                    LivenessFinishReason.Rejected
                }
                else -> {
                    LivenessFinishReason.Other
                }
            }
            finishWithReason(finishReason)
        }

        /**
         * An approval is either a Green answer or passed == true. A result that is not approved
         * stays on screen with no finish. An approved one is shown for 2 seconds and then handled,
         * with passed used as the finality flag.
         */
        fun showSessionCompleted(session: SessionResult?) {
            viewModelScope.launch {
                logLiveness("ViewModel: showSessionCompleted: session: $session")
                val isApproved = session?.answer == AnswerType.Green.value || session?.passed == true
                val state = stateMapper().createState(session, isApproved)
                viewState.emit(state)
                if (!isApproved) {
                    return@launch
                }
                // Keep the positive result on screen for a moment before finishing.
                delay(2000L)
                // Empty is emitted before handleAnswer, so the result screen is cleared
                // before the answer is handled.
                viewState.emit(ViewState.Empty)
                handleAnswer(session?.passed ?: false, session?.answer)
            }
        }

        /**
         * Approved and Rejected both finish with Success. Cancelled, Interrupted and Other finish
         * as Cancelled. Both error kinds are raised through throwError with the document type.
         */
        fun finishWithReason(finishReason: LivenessFinishReason) {
            logLiveness("ViewModel: finishWithReason: $finishReason")
            when (finishReason) {
                is LivenessFinishReason.Approved, is LivenessFinishReason.Rejected -> {
                    finish(CompletionResult.Success())
                }
                is LivenessFinishReason.Cancelled -> {
                    finish(CompletionResult.Cancelled)
                }
                is LivenessFinishReason.Error -> {
                    throwError(finishReason.error, documentType.value)
                }
                is LivenessFinishReason.NetworkError -> {
                    throwError(finishReason.error, documentType.value)
                }
                LivenessFinishReason.Interrupted, LivenessFinishReason.Other -> {
                    finish(CompletionResult.Cancelled)
                }
            }
        }
    }

    /**
     * The input the session reads. previewReady in Enabled is false until OnPreviewReady follows
     * the current exposure.
     */
    sealed interface CameraStatus {
        data class Enabled(
            val exposure: CameraExposure,
            val previewReady: Boolean
        ) : CameraStatus
        data object Disabled : CameraStatus {
            override fun toString(): String {
                return "Disabled"
            }
        }
    }
}

/**
 * Turns every Unit from the stop-request flow into Disabled, with no state of its own. It
 * is cold, so each collector collects the stop requests separately.
 */
private class CameraStoppedFlow(private val other: Flow<Unit>) : Flow<SNSLiveness3dFaceViewModel.CameraStatus> {
    /**
     * The trigger here is a SharedFlow, which never completes, so this collect ends only when the
     * collector is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<SNSLiveness3dFaceViewModel.CameraStatus>) {
        other.collect(CameraStoppedForwarder(collector))
    }
}

/**
 * Ignores the Unit value and emits Disabled on the wrapped collector, in the collector's
 * coroutine.
 */
private class CameraStoppedForwarder(private val collector: FlowCollector<SNSLiveness3dFaceViewModel.CameraStatus>) : FlowCollector<Unit> {
    /**
     * Suspends until the downstream collector accepts the value, so Disabled values reach the
     * merge in the order the stop requests were emitted.
     */
    override suspend fun emit(value: Unit) {
        collector.emit(SNSLiveness3dFaceViewModel.CameraStatus.Disabled)
    }
}
