/*
 * Exercises the NFC chip reading screen under Robolectric. NFC hardware and adapter state are
 * faked through ShadowNfcAdapter and system broadcasts, and CardShadow routes any IsoDep the
 * screen opens to a scripted NfcChip. The tests cover the dialog asking to turn NFC on, a lost tag
 * followed by a retry and a full read whose data group is posted to the backend, a chip answer
 * that sends the host to its fallback reader, and skipping a failed read. CardShadow.chip is
 * shared static state, so hold sets it before it dispatches the tag.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.SNSHostActivity
import com.ixrevan.sns.core.presentation.advance
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.MrtdIdCardData
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.NfcChip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The card that the phone is held to: whatever IsoDep the host opens talks to [chip]. */
@Implements(IsoDep::class)
class CardShadow : ShadowIsoDep() {
    /**
     * Forwards every APDU to the current chip, so a chip lambda that throws makes the screen's
     * transceive call throw that same exception.
     */
    @Implementation
    public override fun transceive(data: ByteArray): ByteArray = chip.transceive(data)

    companion object {
        // Kept in the companion so the shadow instance Robolectric creates for an IsoDep can reach
        // the chip the test set; as a lateinit, it throws if transceive runs before any hold.
        lateinit var chip: NfcChip
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CardShadow::class])
class MrtdReadFragmentTest {
    @get:Rule
    val session = SdkSession()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Status bytes the scripted card appends after each answer.
     */
    private val ok = byteArrayOf(0x90.toByte(), 0)

    /** An eMRTD chip holding [files] by file id, answering SELECT and READ BINARY. */
    private fun card(files: Map<Int, ByteArray>): NfcChip {
        // The selected file lives in this closure across successive APDUs, so a READ BINARY
        // returns data from whichever file the last SELECT chose.
        var selected: ByteArray? = null
        return NfcChip { apdu ->
            when (apdu[1].toInt() and 0xFF) {
                // Only a SELECT whose P1 is 2 changes the selection, with the file id taken from
                // bytes 5 and 6; other SELECTs just get the status bytes. An id not in the map
                // makes getValue throw.
                0xA4 -> ok.also { if (apdu[2].toInt() == 2) selected = files.getValue((apdu[5].toInt() shl 8) or apdu[6].toInt()) }
                else -> {
                    // The offset comes from P1 and P2 and the length from byte 4, each masked to
                    // unsigned; for example, P1 0x01, P2 0x00 and length 0x20 give an offset of
                    // 256 and a read of bytes 256 to 287.
                    val offset = (apdu[2].toInt() and 0xFF shl 8) or (apdu[3].toInt() and 0xFF)
                    // The end is capped at the file size, so a read that runs past the end returns
                    // fewer bytes, followed by the status bytes.
                    selected!!.copyOfRange(offset, minOf(selected!!.size, offset + (apdu[4].toInt() and 0xFF))) + ok
                }
            }
        }
    }

    @Before
    fun seed() {
        // NFC hardware is declared both on the shadow adapter and as a package manager feature
        // before any screen opens.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        session.backend.put("/resources/sdk/featureFlags", "{}")
        session.backend.put("/resources/sdk/config", """{"flowType":"Applicant"}""")
        // The applicant id seeded here is the one the read test later expects in the body posted
        // to the nfc endpoint.
        session.backend.put("/resources/applicants/applicant-1", """{"id":"applicant-1"}""")
        session.backend.put(
            "/resources/sdk/strings",
            """{"sns_mrtd_nfcRequest_message":"Turn NFC on","sns_mrtd_preparing_title":"Hold your card to the phone",
               "sns_mrtd_failure_title":"Reading failed","sns_mrtd_action_retry":"Retry","sns_mrtd_action_skip":"Skip",
               "sns_mrtd_success_message":"Done"}"""
        )
    }

    /**
     * Sets the shadow adapter's state and broadcasts ACTION_ADAPTER_STATE_CHANGED with the
     * matching state, so an open screen receives the change.
     */
    private fun nfc(on: Boolean) {
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(on)
        app.sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
            .putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, if (on) NfcAdapter.STATE_ON else NfcAdapter.STATE_OFF))
    }

    /**
     * Sets the chip first, then builds a Tag through the hidden Tag.createMockTag with a single
     * tech entry and dispatches it as discovered; CardShadow then answers whatever IsoDep is
     * opened on that tag.
     */
    private fun hold(chip: NfcChip) {
        CardShadow.chip = chip
        val tag = ReflectionHelpers.callStaticMethod<Tag>(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(1)),
            ClassParameter.from(IntArray::class.java, intArrayOf(3)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L)
        )
        shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(tag)
    }

    private fun openScreen(): Activity {
        // The screen is given an MrtdIdCardData that wraps an IDENTITY document.
        val document = MrtdIdCardData(Document(DocumentType("IDENTITY")), "ID_CARD", "USA")
        return session.open(MrtdReadFragment::class.java, MrtdReadFragment.newInstance(document).arguments).get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun afterNfcIsTurnedOnALostChipIsRetriedAndTheReadChipGoesToTheServer() {
        // NFC starts off, so the screen shows the dialog asking to turn it on.
        nfc(false)
        val activity = openScreen()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Turn NFC on", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Turning NFC on must dismiss the dialog and show the prompt to hold the card.
        nfc(true)
        awaitUntil { activity.text(R.id.sns_title) == "Hold your card to the phone" }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // A chip that throws TagLostException on every command fails the read, and the screen then
        // offers Retry and Skip.
        hold { throw TagLostException() }
        awaitUntil { activity.text(R.id.sns_hint) == "Reading failed" }
        assertEquals("Skip", activity.text(R.id.sns_secondary_button))

        // The primary button retries; the test waits for the failure hint to go away before
        // presenting a working chip.
        activity.findViewById<TextView>(R.id.sns_primary_button)!!.performClick()
        awaitUntil { activity.text(R.id.sns_hint) != "Reading failed" }
        val dg11 = byteArrayOf(0x6B, 0x03, 0x5F, 0x0E, 0x41)
        // The card holds three files keyed by id, and the one at 0x010B holds the dg11 bytes that
        // must later appear in the upload.
        hold(card(mapOf(0x011E to byteArrayOf(0x60, 0x00), 0x0101 to ByteArray(300) { 0x61 }.also { it[1] = 0x82.toByte(); it[2] = 0; it[3] = 0xFC.toByte() }, 0x010B to dg11)))
        awaitUntil { activity.text(R.id.sns_hint) == "Done" }
        // The body posted for the applicant must name applicant-1 and hold the dg11 bytes as the
        // hex string 6B035F0E41.
        val sent = session.backend.get("/resources/sdk/applicant/nfc")
        assertTrue(sent, sent.contains("\"applicantId\":\"applicant-1\"") && sent.contains("\"value\":\"6B035F0E41\""))

        // After the success message, advancing the clock 3000 ms finishes the activity with
        // RESULT_OK.
        advance(3000)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aChipThatRefusesThisReaderIsHandedToTheHostsFallbackReader() {
        nfc(true)
        val activity = openScreen()
        awaitUntil { activity.text(R.id.sns_title) == "Hold your card to the phone" }
        // This chip answers every command with the two bytes 0x69 0x82 and no data, which the
        // screen shows as a failed read.
        hold { byteArrayOf(0x69, 0x82.toByte()) }
        awaitUntil { activity.text(R.id.sns_hint) == "Reading failed" }

        // After that failure, the primary button hands over to the fallback reader: the result is
        // RESULT_FALLBACK with EXTRA_FALLBACK_DOCUMENT set, checked right after the click without
        // waiting.
        activity.findViewById<TextView>(R.id.sns_primary_button)!!.performClick()
        assertEquals(SNSHostActivity.RESULT_FALLBACK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra(SNSHostActivity.EXTRA_FALLBACK_DOCUMENT))
    }

    @Test
    fun skippingAFailedReadTellsTheServerAndCloses() {
        nfc(true)
        val activity = openScreen()
        awaitUntil { activity.text(R.id.sns_title) == "Hold your card to the phone" }
        hold { throw TagLostException() }
        awaitUntil { activity.text(R.id.sns_hint) == "Reading failed" }

        // The secondary button is Skip; it finishes with RESULT_CANCELED and posts an errors array
        // holding only userSkipped.
        activity.findViewById<TextView>(R.id.sns_secondary_button)!!.performClick()
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The posted body is parsed with Gson, and its errors field is compared as JSON text.
        assertEquals("""["userSkipped"]""", com.google.gson.JsonParser.parseString(session.backend.get("/resources/sdk/applicant/nfc")).asJsonObject.get("errors").toString())
    }
}
