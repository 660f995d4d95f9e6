/*
 * Runs the 3D liveness screen with a synthetic camera frame and PlainFaceDetector, whose static
 * face flag decides whether a face is seen. check sets the server's answer, opens the screen and
 * feeds frames until the no-face hint shows. It then turns the face on, waits for the
 * look-straight hint, and keeps feeding frames and advancing time until the activity finishes. The
 * test runs check twice, once with a green approval and once with a network failure, and checks
 * the result codes and the error in the result intent.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import android.Manifest
import android.app.Activity
import android.graphics.PixelFormat
import android.widget.TextView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.SNSHostActivity
import com.ixrevan.sns.core.presentation.advance
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.screen
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import liveness.LivenessServerStandIn
import liveness.PlainFaceDetector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class SNSLiveness3dFaceFragmentTest {
    @get:Rule
    val session = SdkSession()

    @After
    fun noFace() {
        // Resets the static flag so a face left on does not carry into the next test.
        PlainFaceDetector.face = false
    }

    /** Opens the screen, shows the camera no face and then a face until the screen closes. */
    private fun check(answer: LivenessRepositoryResult): Activity {
        PlainFaceDetector.face = false
        val activity = session.open(SNSLiveness3dFaceFragment::class.java).get()
        // The repository in the activity's core dependencies is the server object; its answer
        // decides what the screen receives after the segments are sent.
        val server = (activity as SNSHostActivity).coreDependencies().liveness3dFaceRepository as LivenessServerStandIn
        server.answer = answer
        // The screen fragment is itself the image analyzer, and its view is a TextView showing the
        // hint.
        val camera = activity.screen as ImageAnalysis.Analyzer
        val hint = activity.screen.view as TextView
        // A frame is fed on every poll, so the screen keeps analyzing until the no-face hint
        // appears.
        awaitUntil { camera.analyze(Frame()); hint.text.toString() == "Show your face" }

        PlainFaceDetector.face = true
        camera.analyze(Frame())
        awaitUntil { hint.text.toString() == "Look straight" }
        // Each poll feeds a frame and advances 200 ms, and the loop ends once the server's answer
        // closes the screen.
        awaitUntil { camera.analyze(Frame()); advance(200); activity.isFinishing }
        // By then, exactly three segments with face status OK must have reached the server.
        assertEquals(3, server.segments.count { it.faceStatus == "OK" })
        return activity
    }

    @Test
    fun aFaceShownToTheCameraIsSentToTheServerAndItsAnswerClosesTheScreen() {
        session.seedApplicantFlow()
        session.backend.put("/resources/sdk/strings", """{"sns_facescan_hint_noFace":"Show your face","sns_facescan_hint_lookStraight":"Look straight"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        val passed = check(LivenessRepositoryResult.Answered(LivenessRepositoryResult.Answered.Model("GREEN", true)))
        assertEquals(Activity.RESULT_OK, shadowOf(passed).resultCode)

        // A failure wrapping an IOException ends with RESULT_ERROR and an SNSException.Network
        // under result_error.
        val failed = check(LivenessRepositoryResult.Failure(IOException("down")))
        assertEquals(BaseViewModel.RESULT_ERROR, shadowOf(failed).resultCode)
        assertTrue(shadowOf(failed).resultIntent.getSerializableExtra("result_error") is SNSException.Network)
    }

    /** A 4x4 grey RGBA camera frame. */
    private class Frame : ImageProxy {
        override fun close() = Unit
        override fun getWidth() = 4
        override fun getHeight() = 4
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 16
            override fun getPixelStride() = 4
            // The single plane holds 64 bytes, each 128: 4 rows of 16 bytes at 4 bytes per pixel.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(ByteArray(64) { 128.toByte() })
        })
    }
}
