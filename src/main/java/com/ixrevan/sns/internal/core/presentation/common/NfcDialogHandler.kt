package com.ixrevan.sns.internal.core.presentation.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Watches the device's NFC for a screen: from [attach] to the screen's end it reports each switch
 * on or off to [onStateChanged], and it shows the screen's dialog that asks to turn NFC on, which
 * goes away once NFC is on.
 */
class NfcDialogHandler(
    private val logTag: String,
    private val onStateChanged: (Boolean) -> Unit
) : ReadOnlyProperty<Fragment, NfcDialogHandler> {

    private lateinit var fragment: Fragment
    private var dialog: AlertDialog? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra counts as off, because STATE_OFF is the default; the turning-on and
            // turning-off states count as off too.
            val enabled = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF) == NfcAdapter.STATE_ON
            Logger.debug(logTag, "NFC enabled=$enabled")
            // NFC switching on closes the dialog that asks for it; switching off shows nothing by
            // itself.
            if (enabled) dialog?.dismiss()
            onStateChanged(enabled)
        }
    }

    /**
     * The fragment is recorded when the delegate is first read. Every other member uses it, so the
     * property must be read before attach, show or the rest, or lateinit throws.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NfcDialogHandler {
        fragment = thisRef
        return this
    }

    fun attach() {
        // The receiver is registered and unregistered on the same application context.
        val context = fragment.requireContext().applicationContext
        // Exported, because adapter state broadcasts are sent by the system.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED)
        // Call attach once per fragment: each call registers the receiver again and adds one more
        // observer.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(receiver)
                dialog?.dismiss()
            }
        })
    }

    /**
     * A device without NFC has no adapter, so this returns false.
     */
    fun isNfcEnabled(): Boolean = NfcAdapter.getDefaultAdapter(fragment.requireContext())?.isEnabled == true

    /** Shows the dialog that [build] fills in, unless one is showing already. */
    fun show(build: (AlertDialog.Builder) -> Unit) {
        // At most one dialog at a time; a call while one is showing is ignored, and its build
        // never runs.
        if (dialog?.isShowing == true) return
        // Not cancelable: the dialog closes only through its own buttons, NFC switching on, or the
        // fragment's destroy.
        val builder = SNSAlertDialogBuilder(fragment.requireActivity()).setCancelable(false)
        build(builder)
        dialog = builder.show()
    }

    fun openSettings() {
        fragment.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}
