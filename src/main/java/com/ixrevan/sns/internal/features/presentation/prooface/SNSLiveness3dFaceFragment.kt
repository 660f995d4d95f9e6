/*
 * Forwards lifecycle, camera, permission and back-press events to the view model as intents, and
 * renders its view states as one hint text plus the permission and settings dialogs. Each
 * camera-state change sends OnCameraReady or OnCameraStopped and resets previewReady, so the next
 * analysed frame sends OnPreviewReady once before frames go on to analyzeFrame. Permissions go in
 * turns: the view model shows PermissionsCheck to ask for a status, then may ask for the camera
 * request or the write-settings dialog, and each answer comes back as an intent.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.internal.core.common.collectWhenStarted
import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.CameraState
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.Intent
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.PermissionsStatus
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.RuntimePermissionStatus
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.ViewState

/**
 * The liveness (3-D face) screen: it shows the hint of the check's step and hands the camera's
 * frames to the check. The camera is a device that this build doesn't drive: the screen is the
 * analyzer that the camera hands its frames to, and the first frame after a start is its preview.
 */
internal class SNSLiveness3dFaceFragment :
    BaseViewModelFragment<ViewState, SNSLiveness3dFaceViewModel>(), ImageAnalysis.Analyzer {

    /**
     * The base fragment's serviceLocator is passed to the factory as its core dependencies.
     */
    override val viewModel: SNSLiveness3dFaceViewModel by viewModels { SNSLiveness3dFaceViewModelFactory(serviceLocator) }

    override val idDocSetType: String
        get() = viewModel.documentType.value

    private var hint: TextView? = null

    @Volatile
    private var previewReady = false

    /**
     * This is registered as a field initializer, before the fragment is created, as the
     * activity-result API requires. A denial carries the negated rationale flag.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.handleIntent(
            if (granted) Intent.OnCameraPermissionsUpdated(true)
            else Intent.OnCameraPermissionDenied(!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
        )
    }

    /**
     * The whole view is a single TextView, and handleState writes the hint into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { hint = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new camera state clears previewReady, so analyze reports OnPreviewReady again for
        // the first frame after it. Any ExposureState becomes OnCameraReady, with an exposure only
        // for Custom and null otherwise.
        viewModel.cameraState.collectWhenStarted(viewLifecycleOwner) { state ->
            previewReady = false
            viewModel.handleIntent(
                if (state is CameraState.ExposureState) Intent.OnCameraReady(CameraExposure((state as? CameraState.ExposureState.Custom)?.exposure))
                else Intent.OnCameraStopped
            )
        }
        // The callback is tied to the view lifecycle, and the back press goes to the view model
        // instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.handleIntent(Intent.OnBackClicked) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleIntent(Intent.OnUiStarted)
    }

    override fun onStop() {
        viewModel.handleIntent(Intent.OnUiStopped)
        super.onStop()
    }

    override fun handleState(state: ViewState, savedInstanceState: Bundle?) {
        // Any other state, such as Empty or a dialog state, clears the hint.
        hint?.text = when (state) {
            is ViewState.InProgress -> state.hint
            is ViewState.Processing -> state.hint
            is ViewState.SessionResult -> state.title
            else -> null
        }
        when (state) {
            // Posted: the view model takes the status only once it waits for it, after this state.
            ViewState.DialogState.PermissionsCheck -> requireView().post { viewModel.handleIntent(Intent.OnPermissionsStatusGathered(permissionsStatus())) }
            ViewState.DialogState.CameraPermissionsDialog -> cameraPermission.launch(Manifest.permission.CAMERA)
            is ViewState.DialogState.WriteSystemSettingsDialog -> showWriteSettingsDialog(state.warningDialog)
            else -> Unit
        }
    }

    /**
     * Both permissions are gathered in one status: whether the app may write system settings, and
     * the camera permission as ENABLED or DISABLED.
     */
    private fun permissionsStatus(): PermissionsStatus {
        val camera = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        return PermissionsStatus(
            Settings.System.canWrite(requireContext()),
            if (camera) RuntimePermissionStatus.ENABLED else RuntimePermissionStatus.DISABLED
        )
    }

    /**
     * Every button ends by sending the closed intent. The positive button first opens the system
     * write-settings screen for this package, and the negative button first sends
     * OnWriteSystemSettingsRefused. The dialog can't be cancelled, so only a button closes it.
     */
    private fun showWriteSettingsDialog(dialog: SNSLiveness3dFaceViewModel.WriteSettingsDialog) {
        val closed = Intent.OnWriteSystemSettingsPermissionDialogClosed
        AlertDialog.Builder(requireContext())
            .setMessage(dialog.message)
            .setPositiveButton(dialog.buttonPositive) { _, _ ->
                startActivity(android.content.Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                viewModel.handleIntent(closed)
            }
            .setNegativeButton(dialog.buttonNegative) { _, _ ->
                viewModel.handleIntent(Intent.OnWriteSystemSettingsRefused)
                viewModel.handleIntent(closed)
            }
            .setNeutralButton(dialog.buttonNeutral) { _, _ -> viewModel.handleIntent(closed) }
            .setCancelable(false)
            .show()
    }

    /** The camera hands each frame here, on its analysis thread; the whole frame is the capturing box. */
    override fun analyze(image: ImageProxy) {
        // previewReady is volatile because it is set here, on the analysis thread, and cleared by
        // the camera-state collector.
        if (!previewReady) {
            previewReady = true
            viewModel.handleIntent(Intent.OnPreviewReady)
        }
        // The rectangle spans the whole frame with rotation 0. For example, a 640x480 frame gives
        // (0, 0, 640, 480).
        viewModel.analyzeFrame(image, RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()), 0f)
    }
}
