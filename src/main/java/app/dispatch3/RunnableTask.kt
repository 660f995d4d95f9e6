/*
 * Runs one of many small jobs chosen by an integer case number, using two untyped arguments stored
 * at construction. Each branch of run casts first and second to the types that case needs. It then
 * does one thing: it passes a result or error to a credential callback, passes a video size or
 * surface to a listener, changes or releases an audio source, copies a stream, or handles one RTSP
 * message given as a list of lines. The caller must pair each caseId with arguments of the
 * matching types. A mismatch fails with a ClassCastException when run is called.
 */
package app.dispatch3

import B5.u_2

import C3.E_2
import C3.I_2
import C3.J_2
import C3.K_2
import C3.L_2
import C3.O_2

import collect.ListSnapshot
import F8.o0_2

import G3.W_2

import J.P_2
import J.Z_2
import J.g0_2

import U7.K0_2

import android.net.Uri
import android.view.Surface

import androidx.camera.core.Logger
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialException
import auth.signin.impl.SignInHelper
import workers.ConstraintTrackingWorker

import com.google.common.util.concurrent.ListenableFuture

import video.VideoSize

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import org.apache.commons.io.IOUtils

/**
 * Holds the case number and its two arguments; the fields are set once and never reassigned, so
 * running the same instance twice repeats the same action on the same objects.
 */
class RunnableTask(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    // The third argument is accepted but not kept.
    constructor(first: Any?, second: Any?, extra: Any?, caseId: Int) : this(caseId, first, second)

    /**
     * Used by case 25. It acts only while the state read from audioSource.g is 0 or 1. It always
     * reports to the completer: b(null) when the steps finish, d with the exception when any step
     * throws.
     */
    private fun releaseAudioSource() {
        val completer = second as W1.h_2
        val audioSource = first as M.c_2
        try {
            // The state is read once and the steps below do not read it again, so they all follow
            // this one reading.
            val state = y.y_2.o(audioSource.g)
            if (state == 0 || state == 1) {
                audioSource.b(null)
                (audioSource.e.e as AtomicBoolean).getAndSet(true)
                val dispatcher = audioSource.d
                // getAndSet(true) flips the flag and returns its old value. Only the call that
                // sees false posts the M.k_2 task, so repeated releases queue it at most once.
                if (!dispatcher.b.getAndSet(true)) {
                    val task = M.k_2(dispatcher, 3)
                    dispatcher.d.execute(task)
                }
                audioSource.e()
                audioSource.d(3)
            }
            // Also reached when the state was neither 0 nor 1: the completer is told the call
            // ended normally even though nothing was released.
            completer.b(null)
            return
        } catch (e: Throwable) {
            // Catches Throwable, not only Exception, so errors thrown by the steps above still
            // reach the completer instead of leaving it unresolved.
            completer.d(e)
            return
        }
    }

    /**
     * Dispatches on caseId. Cases 0 to 28 each have a branch, and the else branch takes 29 and any
     * other value. Every branch returns after its one action, and none of them change caseId,
     * first or second.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val foregroundRunnable = first as u_2
                val future = second as C5.k_2<*>
                // The future is cancelled when foregroundRunnable.a.a is a C5.a_2. Otherwise it is
                // set from the foreground-info future of foregroundRunnable.d.
                if (foregroundRunnable.a.a is C5.a_2) {
                    future.cancel(true)
                } else {
                    future.k(foregroundRunnable.d.getForegroundInfoAsync())
                }
            }
            // The first line decides the kind of message: when it matches I_2.b it is handled as a
            // response, and otherwise as a request from the server.
            1 -> {
                val owner = first as C0.s_2
                val lines = second as ListSnapshot
                val client = owner.c as C3.p_2
                val messageSender = client.g
                if (I_2.b.matcher(lines.get(0) as CharSequence).matches()) {
                    // Response to a request sent earlier
                    val statusMatcher = I_2.b.matcher(lines.get(0) as CharSequence)
                    m3.a_2.c(statusMatcher.matches())
                    val intValue = Integer.parseInt(statusMatcher.group(1))
                    // The blank line ends the headers. For lines ["RTSP/1.0 200 OK", "CSeq: 3",
                    // "", "v=0"], bodyStart is 2, the headers are subList(1, 2) and the body
                    // starts at index 3. indexOf returns -1 when no blank line exists, which the
                    // check below rejects.
                    var bodyStart = lines.indexOf("")
                    m3.a_2.c(bodyStart > 0)
                    val headerLines = lines.subList(1, bodyStart)
                    val headerBuilder = SignInHelper(9)
                    headerBuilder.addHeaders(headerLines)
                    val outputRtspHeaders = C3.q_2(headerBuilder)
                    val bodyJoiner = C.c_2(I_2.h)
                    bodyStart++
                    val body = bodyJoiner.b(lines.subList(bodyStart, lines.size))
                    // CSeq is parsed outside the try below, so a missing or non-numeric CSeq is
                    // not turned into a session failure here.
                    val cseq = Integer.parseInt(outputRtspHeaders.b("CSeq"))
                    val pendingRequests = client.f
                    // Responses are matched to requests by CSeq. An unknown CSeq is dropped
                    // silently. Because the match is removed, a second response with the same CSeq
                    // is also dropped.
                    val outputPendingRequest = pendingRequests.get(cseq) as J_2?
                    if (outputPendingRequest == null) {
                        return
                    }
                    pendingRequests.remove(cseq)
                    val listener = client.a
                    val method = outputPendingRequest.b
                    val error: Exception = try {
                        when (intValue) {
                            200 -> when (method) {
                                1,
                                3,
                                7,
                                8,
                                9,
                                11,
                                12 -> return
                                2 -> {
                                    // The body is passed to O_2.a and handed to owner.u together
                                    // with the response headers.
                                    owner.u(K0_2(2, outputRtspHeaders, O_2.a(body)))
                                    return
                                }
                                4 -> {
                                    // An empty Public list means no methods were listed. It is
                                    // treated as permission to proceed, and only a non-empty list
                                    // lacking 2 stops the session.
                                    val publicMethods = ListSnapshot.l(I_2.b(outputRtspHeaders.b("Public")))
                                    // When client.m is already set, no new request is sent for
                                    // this response.
                                    if (client.m != null) {
                                        return
                                    }
                                    if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                        listener.g("DESCRIBE not supported.", null)
                                        return
                                    }
                                    val uri = client.h
                                    val sessionId = client.k
                                    // Sends a method-2 request to the current URI with the current
                                    // session id and an Accept: application/sdp header. The same
                                    // request is built again for redirects below.
                                    messageSender.L(
                                        messageSender.z(
                                            2,
                                            sessionId,
                                            o0_2.e(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                            uri,
                                        )
                                    )
                                    return
                                }
                                5 -> {
                                    owner.v()
                                    return
                                }
                                6 -> {
                                    val rangeHeaderValue = outputRtspHeaders.b("Range")
                                    val outputRtspRange =
                                        if (rangeHeaderValue == null) K_2.c else K_2.a(rangeHeaderValue)
                                    // A missing or unparsable RTP-Info header yields ListSnapshot.e
                                    // instead of failing the response.
                                    val trackTimings = try {
                                        val rtpInfoHeaderValue = outputRtspHeaders.b("RTP-Info")
                                        if (rtpInfoHeaderValue == null) {
                                            ListSnapshot.e
                                        } else {
                                            L_2.a(client.h, rtpInfoHeaderValue)
                                        }
                                    } catch (e: j3.G_2) {
                                        ListSnapshot.e
                                    }
                                    // trackTimings is copied into a ListSnapshot before it is
                                    // passed on with the range start.
                                    val timingSessionInfos = ListSnapshot.l(trackTimings)
                                    val state = client.o
                                    // The session must be in state 1 or 2 before this step moves
                                    // it to 2, so a response in any other state fails that check.
                                    m3.a_2.i(state == 1 || state == 2)
                                    client.o = 2
                                    if (client.m == null) {
                                        // The runnable is posted after half of client.l. For
                                        // example, l = 60000 gives a first post after 30000. It is
                                        // created only once; later responses reuse the stored one.
                                        val delay = client.l / 2L
                                        val keepAliveRunnable = C3.n_2(client, delay)
                                        client.m = keepAliveRunnable
                                        // The c flag keeps the runnable from being posted a second
                                        // time while it is already scheduled.
                                        if (!keepAliveRunnable.c) {
                                            keepAliveRunnable.c = true
                                            keepAliveRunnable.a.postDelayed(keepAliveRunnable, delay)
                                        }
                                    }
                                    client.s = -9223372036854775807L
                                    // The range start is converted from milliseconds to
                                    // microseconds before it is passed on with the per-track
                                    // timings.
                                    client.b.f(util.Utils.msToUs(outputRtspRange.a), timingSessionInfos)
                                    return
                                }
                                10 -> {
                                    val sessionHeaderValue = outputRtspHeaders.b("Session")
                                    val transportHeaderValue = outputRtspHeaders.b("Transport")
                                    // Both headers are required. A missing one throws j3.G_2,
                                    // which the catch below turns into a session failure.
                                    if (sessionHeaderValue == null || transportHeaderValue == null) {
                                        throw j3.G_2.b("Missing mandatory session or transport header", null)
                                    }
                                    val sessionHeader = I_2.c(sessionHeaderValue)
                                    m3.a_2.i(client.o != -1)
                                    // Moves to state 1 and stores the session id and client.l from
                                    // the Session header. client.l is later halved to schedule the
                                    // runnable in the method-6 branch.
                                    client.o = 1
                                    client.k = sessionHeader.c as String
                                    client.l = sessionHeader.b
                                    client.h()
                                    return
                                }
                                else -> throw IllegalStateException()
                            }
                            401 -> {
                                if (client.j != null && !client.q) {
                                    val authHeaders = outputRtspHeaders.a.d(C3.q_2.a("WWW-Authenticate"))
                                    if (authHeaders.isEmpty()) {
                                        throw j3.G_2.b("Missing WWW-Authenticate header in a 401 response.", null)
                                    }
                                    // Stops at the first header with the wanted authentication kind
                                    var i = 0
                                    // client.n is overwritten for each header. For three headers
                                    // where only the second has b == 2, n ends as the second. When
                                    // no header matches, n keeps the last one parsed.
                                    while (i < authHeaders.size) {
                                        val authInfo = I_2.e(authHeaders.get(i) as String)
                                        client.n = authInfo
                                        if (authInfo.b == 2) {
                                            break
                                        }
                                        i++
                                    }
                                    // messageSender.K() runs after client.n is set, so it runs
                                    // with the chosen auth info stored.
                                    messageSender.K()
                                    client.q = true
                                    return
                                }
                                // Reached when no credentials are stored or a retry was already
                                // made. The failure message joins I_2.g(method) with the code, for
                                // example I_2.g(method) + " 401".
                                C3.p_2.d(client, C3.y_2(I_2.g(method) + " " + intValue))
                                return
                            }
                            461 -> {
                                val message = I_2.g(method) + " " + intValue
                                val transportHeader = outputPendingRequest.c.b("Transport")
                                C3.p_2.d(
                                    client,
                                    if (method == 10 && !transportHeader.contains("TCP")) {
                                        C3.z_2(message)
                                    } else {
                                        C3.y_2(message)
                                    },
                                )
                                return
                            }
                            301, 302 -> {
                                // State -1 is left as it is. Any other state is reset to 0 before
                                // the request is sent again.
                                if (client.o != -1) {
                                    client.o = 0
                                }
                                val location = outputRtspHeaders.b("Location")
                                // A redirect without Location is reported to the listener, and no
                                // request is sent.
                                if (location == null) {
                                    listener.g("Redirection without new location.", null)
                                    return
                                }
                                client.h = Uri.parse(location)
                                // User info from the new URI replaces client.j only when it is
                                // present, so the stored credentials stay when the redirect
                                // carries none.
                                val userInfo = I_2.d(client.h)
                                if (userInfo != null) {
                                    client.j = userInfo
                                }
                                val uri = client.h
                                val sessionId = client.k
                                messageSender.L(
                                    messageSender.z(
                                        2,
                                        sessionId,
                                        o0_2.e(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                        uri,
                                    )
                                )
                                return
                            }
                            else -> {
                                C3.p_2.d(client, C3.y_2(I_2.g(method) + " " + intValue))
                                return
                            }
                        }
                    } catch (e: j3.G_2) {
                        // NumberFormatException is a subclass of IllegalArgumentException, so a
                        // bad number parsed inside the block above also ends here.
                        e
                    } catch (e: IllegalArgumentException) {
                        e
                    }
                    C3.p_2.d(client, C3.y_2(error))
                } else {
                    // Request from the server: answered with 405 Method Not Allowed
                    val requestMatcher = I_2.a.matcher(lines.get(0) as CharSequence)
                    m3.a_2.c(requestMatcher.matches())
                    I_2.a(requestMatcher.group(1))
                    Uri.parse(requestMatcher.group(2))
                    // Header and body lines are split the same way as for responses. The body is
                    // joined but not kept, because the reply carries an empty body.
                    var bodyStart = lines.indexOf("")
                    m3.a_2.c(bodyStart > 0)
                    val headerLines = lines.subList(1, bodyStart)
                    val headerBuilder = SignInHelper(9)
                    headerBuilder.addHeaders(headerLines)
                    val requestHeaders = C3.q_2(headerBuilder)
                    val bodyJoiner = C.c_2(I_2.h)
                    bodyStart++
                    bodyJoiner.b(lines.subList(bodyStart, lines.size))
                    // The server's CSeq is echoed back. Headers are built from sessionClient.c,
                    // the session id and that sequence number.
                    var cseq = Integer.parseInt(requestHeaders.b("CSeq"))
                    val sessionClient = messageSender.d as C3.p_2
                    val responseHeaderBuilder = SignInHelper(sessionClient.c, sessionClient.k, cseq)
                    val response = C3.o_2(405, C3.q_2(responseHeaderBuilder), "")
                    val responseHeaders = response.c as C3.q_2
                    m3.a_2.c(responseHeaders.b("CSeq") != null)
                    val messageLines = collect.ResultSource(4)
                    val statusCode = response.b
                    // Unlisted codes throw IllegalArgumentException. Here the status is always
                    // 405, so the result is "Method Not Allowed".
                    val reason = when (statusCode) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    // The reply is laid out as the status line, one "name: value" line per header
                    // value, a blank line, then the body. Locale.US keeps the formatting
                    // independent of the device locale.
                    messageLines.a("RTSP/1.0 " + statusCode + " " + reason)
                    val headerMap = responseHeaders.a
                    val nameIterator = headerMap.d.keys.iterator()
                    while (nameIterator.hasNext()) {
                        val name = nameIterator.next() as String
                        val values = headerMap.d(name)
                        for (i in 0 until values.size) {
                            messageLines.a(String.format(Locale.US, "%s: %s", name, values.get(i)))
                        }
                    }
                    messageLines.a("")
                    messageLines.a(response.d as String)
                    val message = messageLines.g()
                    // The joined message is passed to sessionClient.i.h to be sent.
                    sessionClient.i.h(message)
                    val lastSequence = messageSender.b
                    // messageSender.b becomes at least one past the server's CSeq. For example,
                    // with b = 3 and CSeq 5, b becomes max(3, 6) = 6.
                    cseq++
                    messageSender.b = Math.max(lastSequence, cseq)
                }
                return
            }
            2 -> {
                val writer = first as E_2
                val data = second as ByteArray
                // Any exception from the write is caught here and does not leave run.
                try {
                    writer.a.write(data)
                } catch (e: Exception) {
                    if (!writer.d.f) {
                        val messageListener = writer.d.a
                    }
                }
                return
            }
            3 -> {
                val worker = first as ConstraintTrackingWorker
                val innerFuture = second as ListenableFuture<*>
                // Holding worker.b keeps the check of worker.c and the call on worker.d together
                // against other code that locks the same object.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.i(r5.o_2())
                    } else {
                        worker.d.k(innerFuture)
                    }
                }
                return
            }
            4 -> {
                // The element of the ObjectRef is read when run executes. A null element makes !!
                // throw NullPointerException instead of calling onError.
                val error = (second as Ref.ObjectRef<*>).element
                (first as CredentialManagerCallback<Any?, Any>).onError(error!!)
                return
            }
            5 -> {
                // Only the message of the given exception is kept. It is wrapped in a
                // ClearCredentialUnknownException before it is passed to onError.
                val error = ClearCredentialUnknownException((second as Exception).message)
                (first as CredentialManagerCallback<Any?, Any>).onError(error)
                return
            }
            // The second argument is passed to onError as the error. !! throws when it is null.
            6 -> {
                (first as CredentialManagerCallback<Any?, Any>).onError(second!!)
                return
            }
            7 -> {
                (first as util.Consumer).accept(second)
                return
            }
            8 -> {
                (first as W_2).D(second as O3.B_2)
                return
            }
            9 -> {
                val callback = (first as H2.d_2).e
                callback.onResult(second as GetCredentialResponse)
                return
            }
            10 -> {
                val callback = (first as H2.d_2).e
                callback.onError((second as Ref.ObjectRef<*>).element)
                return
            }
            11 -> {
                val callback = (first as H2.d_2).e
                callback.onError(second as GetCredentialException)
                return
            }
            12 -> {
                val callback = (first as I2.g_2).e
                callback.onResult(second as CreateCredentialResponse)
                return
            }
            13 -> {
                (first as Executor).execute(second as Runnable)
                return
            }
            14 -> {
                (first as J.h_2).j.accept(second as g0_2)
                return
            }
            15 -> {
                val surfaceHolder = first as J.W_2
                val surface = surfaceHolder.a
                // Uses identity (===), so d() runs only when the surface is the exact instance
                // held in surfaceHolder.a.
                if ((second as DeferrableSurface) === surface) {
                    surfaceHolder.d()
                }
                return
            }
            16 -> {
                val captureCallback = first as P_2
                (second as SessionConfig.Builder).removeCameraCaptureCallback(captureCallback)
                return
            }
            17 -> {
                val output = (first as Z_2).h
                val surface = second as Surface
                output.a.z(surface)
                return
            }
            18 -> {
                val callback = (first as J2.b_2).e
                callback.onResult(second as GetCredentialResponse)
                return
            }
            19 -> {
                val callback = (first as J2.b_2).e
                callback.onError((second as Ref.ObjectRef<*>).element)
                return
            }
            20 -> {
                val callback = (first as J2.b_2).e
                callback.onError(second as GetCredentialException)
                return
            }
            21 -> {
                val callback = (first as J2.b_2).e
                callback.onError(second as GetCredentialException)
                return
            }
            22 -> {
                // The stream pump runs on its own thread, so a failed copy is only printed.
                try {
                    // IOUtils.copy reads until the input ends. Neither stream is closed here.
                    IOUtils.copy(first as InputStream, second as OutputStream)
                } catch (e: IOException) {
                    println("ERROR: " + e.message)
                }
                return
            }
            23 -> {
                val owner = first as C0.s_2
                val error = second as Throwable
                Logger.e("Recorder", "Error occurred after audio source started.", error)
                // Every error is logged, but only an M.d_2 is also passed to owner.b.
                if (error is M.d_2) {
                    (owner.b as J.s_2).accept(error)
                }
                return
            }
            24 -> {
                val audioSource = first as M.c_2
                val state = y.y_2.o(audioSource.g)
                // States 0 and 1 allow the stream swap. State 2 throws AssertionError, and any
                // other state does nothing.
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        throw AssertionError("AudioSource is released")
                    }
                } else {
                    val currentStream = audioSource.l
                    val newStream = second as Q.l
                    // Assigning the same stream again is skipped, so audioSource.b runs only on a
                    // real change.
                    if (currentStream != newStream) {
                        audioSource.b(newStream)
                    }
                }
                return
            }
            25 -> {
                releaseAudioSource()
                return
            }
            26 -> {
                val gain = (first as M.c_2).t
                ((second as C0.s_2).c as J.G_2).a0 = gain
                return
            }
            27 -> {
                ((first as K0_2).c as M3.c_2).g.onVideoSizeChanged(second as VideoSize)
                return
            }
            28 -> {
                val holder = first as A5.c_2
                // The size is stored on player.k0 before the event is built, so the stored size
                // already holds the new value when event 25 is passed on.
                val player = (holder.c as player.PlayerListener).player
                val videoSize = second as VideoSize
                player.k0 = videoSize
                val event = q3.v_2(videoSize)
                player.m.e(25, event)
                return
            }
            else -> {
                // Reached for caseId 29 and any other value not listed above. It stores second on
                // player.T, then calls analytics.l with 1017 and an r3.b_2(8).
                val holder = first as A5.c_2
                val player = (holder.c as player.PlayerListener).player
                player.T = second as j3.o_2
                val analytics = player.s
                analytics.l(analytics.k(), 1017, r3.b_2(8))
                return
            }
        }
    }
}
