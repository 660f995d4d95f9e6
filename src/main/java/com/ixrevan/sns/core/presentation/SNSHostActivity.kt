/*
 * onCreate reads the intent's extras to build CoreDependencies, which coreDependencies returns. It
 * then lays out a container and a hidden progress bar and, on first creation, places the named
 * fragment in the container. A fragment result under RESULT_REQUEST_KEY becomes the activity
 * result, with its code and bundle, and finishes the activity. setIsoDepListener and release turn
 * NFC reader mode on and off; while it is on, each IsoDep tag is wrapped as an NfcChip and
 * delivered to the listener on the UI thread. startFallback stops reading and finishes with
 * RESULT_FALLBACK and the document.
 */
package com.ixrevan.sns.core.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.AppListener
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.core.presentation.base.CoreProvider
import com.ixrevan.sns.internal.core.analytics.AnalyticsEventBuilder
import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentData
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.NfcChip

/**
 * The activity that runs one of the SDK's screens: it builds the service locator of the
 * verification from its extras (the server's address and the applicant), shows the screen, and
 * closes with the screen's result. The NFC reader passes the chips it finds to the screen while
 * the screen listens.
 */
class SNSHostActivity : AppCompatActivity(), CoreProvider, AppListener, NfcAdapter.ReaderCallback {

    private lateinit var dependencies: CoreDependencies
    /**
     * Set by setIsoDepListener and cleared by release; while it is null, discovered chips are
     * dropped.
     */
    private var isoDepListener: ((NfcChip) -> Unit)? = null

    override fun coreDependencies(): CoreDependencies = dependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! operators throw when the base URL or applicant extra is missing, and intent()
        // always sets both. A missing action id becomes an empty string.
        dependencies = CoreDependencies(
            applicationContext,
            intent.getStringExtra(EXTRA_BASE_URL)!!,
            intent.getStringExtra(EXTRA_APPLICANT_ID)!!,
            intent.getStringExtra(EXTRA_ACTION_ID).orEmpty()
        )
        // Set before super.onCreate, so the repository is already in place when restored fragments
        // are recreated inside that call.
        AnalyticsEventBuilder.repository = dependencies.analyticsRepository
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(FrameLayout(context).apply { id = R.id.sns_container })
            addView(ProgressBar(context).apply {
                id = R.id.sns_progress
                visibility = View.GONE
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17))
        })
        // Registered on every creation and bound to this activity's lifecycle; RESULT_CODE becomes
        // the result code, and the whole bundle travels as the intent's extras.
        supportFragmentManager.setFragmentResultListener(BaseViewModelFragment.RESULT_REQUEST_KEY, this) { _, result ->
            setResult(result.getInt(BaseViewModelFragment.RESULT_CODE), Intent().putExtras(result))
            finish()
        }
        val screen = intent.getStringExtra(EXTRA_SCREEN)
        // Runs only on first creation, because after a recreate the fragment manager restores the
        // existing fragment; with no screen extra, the container stays empty.
        if (savedInstanceState == null && screen != null) {
            // Instantiates the fragment by class name through the fragment factory, the same way
            // the fragment manager recreates it.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, screen)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(R.id.sns_container, fragment).commit()
        }
    }

    override fun setIsoDepListener(listener: (NfcChip) -> Unit) {
        isoDepListener = listener
        // Enables reader mode for NFC-A and NFC-B tags; without an NFC adapter nothing is enabled,
        // but the listener is still kept.
        NfcAdapter.getDefaultAdapter(this)?.enableReaderMode(this, this, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B, null)
    }

    override fun release() {
        isoDepListener = null
        NfcAdapter.getDefaultAdapter(this)?.disableReaderMode(this)
    }

    override fun onTagDiscovered(tag: Tag) {
        // Tags without IsoDep support are ignored.
        val isoDep = IsoDep.get(tag) ?: return
        val chip = object : NfcChip {
            override fun transceive(command: ByteArray): ByteArray {
                // Connects on the first command and reuses the connection while it stays open.
                if (!isoDep.isConnected) isoDep.connect()
                return isoDep.transceive(command)
            }
        }
        // The reader callback runs off the main thread, so delivery is posted to the UI thread;
        // the listener is read only when the post runs, so a release in between drops the chip.
        runOnUiThread { isoDepListener?.invoke(chip) }
    }

    /** The host's fallback reader is another app: the screen closes and hands the document on. */
    override fun startFallback(document: MrtdDocumentData) {
        // Stops NFC reading before finishing, so no further chips reach the closing screen.
        release()
        setResult(RESULT_FALLBACK, Intent().putExtra(EXTRA_FALLBACK_DOCUMENT, document))
        finish()
    }

    companion object {
        /**
         * These keys are shared by intent() and onCreate, so both must use the same values.
         */
        const val EXTRA_BASE_URL = "sns_base_url"
        const val EXTRA_APPLICANT_ID = "sns_applicant_id"
        const val EXTRA_ACTION_ID = "sns_action_id"
        const val EXTRA_SCREEN = "sns_screen"
        const val EXTRA_ARGUMENTS = "sns_arguments"
        const val EXTRA_FALLBACK_DOCUMENT = "sns_fallback_document"
        /**
         * Differs from RESULT_OK and RESULT_CANCELED; the plugin's onActivityResult maps it to the
         * Fallback state.
         */
        const val RESULT_FALLBACK = Activity.RESULT_FIRST_USER + 1

        /** The intent that opens [screen] with [arguments] for the applicant on the server at [baseUrl]. */
        fun intent(
            context: Context,
            baseUrl: String,
            applicantId: String,
            actionId: String,
            screen: Class<out Fragment>? = null,
            arguments: Bundle? = null
        ): Intent = Intent(context, SNSHostActivity::class.java)
            .putExtra(EXTRA_BASE_URL, baseUrl)
            .putExtra(EXTRA_APPLICANT_ID, applicantId)
            .putExtra(EXTRA_ACTION_ID, actionId)
            .putExtra(EXTRA_SCREEN, screen?.name)
            .putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
