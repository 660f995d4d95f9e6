package app.dispatch3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePasswordResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;

import workers.ConstraintTrackingWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {
    private final List<Object> events = new ArrayList<>();
    private final ByteArrayOutputStream wire = new ByteArrayOutputStream();
    private final List<Runnable> queued = new ArrayList<>();
    private final Executor executor = queued::add;
    private C3.p_2 client;
    private C0.s_2 owner;

    @Before
    public void startClient() {
        C3.p_2.PlaybackListener playback = new C3.p_2.PlaybackListener() {
            @Override
            public void f(long startPositionUs, List<?> trackTimings) {
                events.add("started " + startPositionUs + " " + trackTimings.size());
            }

            @Override
            public void d() {
                events.add("setup done");
            }

            @Override
            public void c(C3.y_2 error) {
                events.add(error);
            }
        };
        client = new C3.p_2((message, cause) -> events.add(message), playback, "ua",
                Uri.parse("rtsp://host/stream"), new C3.MessageChannel(null, wire));
        owner = new C0.s_2(null, client);
    }

    private int send(int method, String... header) {
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        if (header.length == 2) {
            headers.put(header[0], header[1]);
        }
        C3.J_2 request = client.g.z(method, client.k, headers, client.h);
        client.g.L(request);
        wire.reset();
        return Integer.parseInt(request.c.b("CSeq"));
    }

    private void receive(String... lines) {
        new RunnableTask(1, owner, collect.ListSnapshot.l(Arrays.asList(lines))).run();
    }

    @Test
    public void setupResponseStartsTheSessionAndPlayStartsPlayback() {
        client.o = 0;
        int cseq = send(10);
        receive("RTSP/1.0 200 OK", "CSeq: " + cseq, "Session: abc;timeout=30", "Transport: RTP/AVP/TCP", "", "");
        assertEquals("abc", client.k);
        assertEquals(30000, client.l);
        assertEquals(1, client.o);
        assertEquals(Collections.singletonList("setup done"), events);
        assertEquals(0, client.f.size());

        cseq = send(6);
        receive("RTSP/1.0 200 OK", "CSeq: " + cseq, "Range: npt=1.5-",
                "RTP-Info: url=rtsp://host/stream/track1;seq=5;rtptime=10", "", "");
        assertEquals("started 1500000 1", events.get(1));
        assertEquals(2, client.o);
        assertTrue(client.m.c);
    }

    @Test
    public void responsesOfOtherRequestsAndUnknownSequencesAreDropped() {
        receive("RTSP/1.0 200 OK", "CSeq: 9", "", "");
        int cseq = send(4);
        receive("RTSP/1.0 200 OK", "CSeq: " + cseq, "Public: OPTIONS, PLAY", "", "");
        assertEquals(Collections.singletonList("DESCRIBE not supported."), events);

        cseq = send(10);
        receive("RTSP/1.0 200 OK", "CSeq: " + cseq, "Transport: RTP/AVP/TCP", "", "");
        assertTrue(((String) events.get(1)).endsWith("Missing mandatory session or transport header"));
    }

    @Test
    public void unauthorizedRetriesOnceWithCredentials() {
        client.j = C3.I_2.d(Uri.parse("rtsp://user:pass@host/stream"));
        int cseq = send(2);
        receive("RTSP/1.0 401 Unauthorized", "CSeq: " + cseq, "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "", "");
        assertEquals(2, client.n.b);
        assertTrue(wire.toString().startsWith("DESCRIBE rtsp://host/stream RTSP/1.0"));
        receive("RTSP/1.0 401 Unauthorized", "CSeq: " + (cseq + 1), "", "");
        assertEquals(Collections.singletonList("DESCRIBE 401"), events);
    }

    @Test
    public void redirectDescribesTheNewLocationAndUdpRefusalIsReported() {
        client.o = 1;
        int cseq = send(2);
        receive("RTSP/1.0 302 Moved", "CSeq: " + cseq, "Location: rtsp://other/live", "", "");
        assertEquals(Uri.parse("rtsp://other/live"), client.h);
        assertEquals(0, client.o);
        assertTrue(wire.toString().contains("Accept: application/sdp"));

        cseq = send(10, "Transport", "RTP/AVP;unicast");
        receive("RTSP/1.0 461 Unsupported Transport", "CSeq: " + cseq, "", "");
        assertEquals("SETUP 461", events.get(0));
    }

    @Test
    public void serverRequestIsAnsweredWithMethodNotAllowed() {
        receive("GET_PARAMETER rtsp://host/stream RTSP/1.0", "CSeq: 7", "", "");
        String answer = wire.toString();
        assertTrue(answer.startsWith("RTSP/1.0 405 Method Not Allowed\r\n"));
        assertTrue(answer.contains("CSeq: 7\r\n"));
        assertEquals(8, client.g.b);
    }

    @Test
    public void credentialResultsReachTheCallerOnItsExecutor() {
        List<Object> results = new ArrayList<>();
        CredentialManagerCallback<Object, Object> callback = new CredentialManagerCallback<Object, Object>() {
            @Override
            public void onResult(Object result) {
                results.add(result);
            }

            @Override
            public void onError(Object error) {
                results.add(error);
            }
        };
        H2.d_2 signIn = new H2.d_2();
        signIn.e = callback;
        GetCredentialResponse response = new GetCredentialResponse(new PasswordCredential("id", "pw"));
        executor.execute(new RunnableTask(9, signIn, response));
        I2.g_2 create = new I2.g_2();
        create.e = callback;
        CreateCredentialResponse created = new CreatePasswordResponse();
        executor.execute(new RunnableTask(12, create, created));
        Ref.ObjectRef<Object> failure = new Ref.ObjectRef<>();
        failure.element = new NoCredentialException();
        executor.execute(new RunnableTask(10, signIn, failure));
        executor.execute(new RunnableTask(5, callback, new IllegalStateException("gone")));
        assertTrue(results.isEmpty());

        for (Runnable task : queued) {
            task.run();
        }
        assertSame(response, results.get(0));
        assertSame(created, results.get(1));
        assertSame(failure.element, results.get(2));
        assertEquals("gone", ((ClearCredentialUnknownException) results.get(3)).getErrorMessage().toString());
    }

    @Test
    public void foregroundInfoAndConstrainedWorkComplete() throws Exception {
        C5.k_2 info = new C5.k_2();
        info.i("foreground");
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, null, null, null, null);
        B5.u_2 foreground = new B5.u_2(new ListenableWorker(RuntimeEnvironment.getApplication(), parameters) {
            @Override
            public ListenableFuture<ListenableWorker.Result> startWork() {
                return null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
                return (ListenableFuture) info;
            }
        });
        C5.k_2 result = new C5.k_2();
        new RunnableTask(0, foreground, result).run();
        assertEquals("foreground", result.get());
        foreground.a.cancel(true);
        C5.k_2 cancelled = new C5.k_2();
        new RunnableTask(0, foreground, cancelled).run();
        assertTrue(cancelled.isCancelled());

        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        new RunnableTask(3, worker, info).run();
        assertEquals("foreground", worker.d.get());
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.c = true;
        new RunnableTask(3, unmet, info).run();
        assertTrue(unmet.d.get() instanceof r5.o_2);
    }

    @Test
    public void streamPumpCopiesAndOnlyPrintsAFailure() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new RunnableTask(22, new ByteArrayInputStream(new byte[]{1, 2, 3}), out).run();
        assertArrayEquals(new byte[]{1, 2, 3}, out.toByteArray());
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("closed");
            }
        };
        new RunnableTask(22, new ByteArrayInputStream(new byte[]{1}), broken).run();
        new RunnableTask(2, new C3.E_2(broken, new C3.MessageChannel(null, broken)), new byte[]{1}).run();
    }

    @Test
    public void audioSourceReleasesOnceAndRefusesStreamsAfterwards() {
        M.c_2 source = new M.c_2(executor);
        source.g = 2;
        W1.h_2 completer = new W1.h_2();
        new RunnableTask(25, source, completer).run();
        new RunnableTask(25, source, new W1.h_2()).run();
        assertEquals(3, source.g);
        assertTrue(completer.done);
        assertNull(completer.error);
        assertEquals(1, queued.size());
        assertTrue(((java.util.concurrent.atomic.AtomicBoolean) source.e.e).get());
        assertThrows(AssertionError.class, () -> new RunnableTask(24, source, new Q.l()).run());

        M.c_2 started = new M.c_2(executor);
        Q.l stream = new Q.l();
        new RunnableTask(24, started, stream).run();
        assertSame(stream, started.l);
        started.t = 0.5f;
        J.G_2 config = new J.G_2();
        new RunnableTask(26, started, new C0.s_2(null, config)).run();
        assertEquals(0.5f, config.a0, 0f);
        List<Object> errors = new ArrayList<>();
        J.s_2 sink = errors::add;
        new RunnableTask(23, new C0.s_2(sink, null), new IllegalStateException()).run();
        M.d_2 accessError = new M.d_2("mic");
        new RunnableTask(23, new C0.s_2(sink, null), accessError).run();
        assertEquals(Collections.singletonList(accessError), errors);
    }

    @Test
    public void videoSizeAndPlayerErrorsReachListeners() {
        List<video.VideoSize> sizes = new ArrayList<>();
        video.VideoSize size = new video.VideoSize(640, 480);
        new RunnableTask(27, new U7.K0_2(0, null, new M3.c_2(sizes::add)), size).run();
        player.PlayerImpl exo = new player.PlayerImpl();
        exo.m.listeners.add(new player.PlayerListener(exo) {
            @Override
            public void onVideoSizeChanged(video.VideoSize videoSize) {
                sizes.add(videoSize);
            }
        });
        A5.c_2 holder = new A5.c_2(new q3.w_2(exo));
        new RunnableTask(28, holder, size).run();
        assertEquals(Arrays.asList(size, size), sizes);
        assertSame(size, exo.k0);
        assertEquals(Collections.singletonList(25), exo.m.sentFlags);

        j3.o_2 error = new j3.o_2("decoder");
        new RunnableTask(29, holder, error).run();
        assertSame(error, exo.T);
        assertEquals(Collections.singletonList(1017), exo.s.listeners.sentFlags);
    }
}
