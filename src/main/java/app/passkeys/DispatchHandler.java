/*
 * The integer fixed at construction routes the accept, apply and loadExtractorConstructor calls to
 * one branch each, and any unlisted value takes the default branch. The a, b, c and onMessage
 * methods ignore that integer and always behave the same. PasskeysPlugin registers an instance for
 * the hasPasskeySupport channel, and onMessage answers that channel. The kind 11 branch of apply
 * builds a nested kind 13 handler to map list items. Failures inside accept are re-thrown
 * unchanged through rethrow.
 */
package app.passkeys;

import app.model.CallHolder;

import io.flutter.plugin.common.BasicMessageChannel;

import collect.ListSnapshot;
import F8.u_2;

import G3.B_2;
import G3.b0_2;
import G3.m0_2;

import K1.E_2;
import K1.G_2;
import K1.q_2;

import O3.r_2;

import A8.C_2;

import android.os.Build;

import j3.U_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

// Shared implementation of several callbacks; kind selects which one runs.
public final class DispatchHandler implements BasicMessageChannel.MessageHandler<Object>, C_2, Gb.a_2, E8.e_2, util.Consumer, Gb.c_2, Gb.b_2, G_2, r_2 {
    /**
     * Final, so each instance keeps one behaviour for its whole life.
     */
    public final int kind;

    public DispatchHandler(int i) {
        this.kind = i;
    }

    public DispatchHandler(CallHolder callHolder) {
        // The holder is ignored and kind is 0, so accept and apply use their default branches.
        this.kind = 0;
    }

    @Override
    public O3.o_2[] a() {
        return new O3.o_2[]{new P3.a_2()};
    }

    @Override
    public void accept(Object obj) {
        // Any throwable from a branch, checked or not, is caught below and leaves through rethrow
        // unchanged, so callers see the original exception type.
        try {
            switch (this.kind) {
                case 2:
                    Ib.b_2 stream = (Ib.b_2) obj;
                    throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array",
                            Integer.valueOf(Integer.MAX_VALUE)));
                // getClass on the field serves only to throw a NullPointerException when b is
                // null.
                case 12:
                    ((b0_2) obj).b.getClass();
                    return;
                case 15:
                    // The catch below passes this checked IOException on unchanged, so it escapes
                    // a method that declares no checked exceptions.
                    throw ((IOException) obj);
                default:
                    // Kind 0, which the CallHolder constructor sets, and every unlisted kind shut
                    // down the given executor; any other argument type fails with
                    // ClassCastException.
                    ExecutorService executorService = (ExecutorService) obj;
                    executorService.shutdown();
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                return ListSnapshot.q(((H3.g_2) obj).a);
            case 10:
                O3.o_2 extractor = (O3.o_2) obj;
                // Yields the runtime class's simple name, so the P3.a_2 instance built by a()
                // gives "a_2".
                return extractor.getClass().getSimpleName();
            case 11:
                // Maps each element of items.b through a kind 13 handler, which returns field c of
                // each U_2.
                m0_2 items = ((B_2) obj).q();
                return ListSnapshot.l(u_2.u(items.b, new DispatchHandler(13)));
            case 13:
                return ((U_2) obj).c;
            case 16:
                return ((l4.a_2) obj).b;
            // Kind 16 and the default read different fields, b and c, of the same l4.a_2 type.
            default:
                return ((l4.a_2) obj).c;
        }
    }

    @Override
    public E_2 b(F1.g_2 flowRow) {
        return new E_2(flowRow, q_2.a);
    }

    @Override
    public Object c(Ib.b_2 source) {
        return Ib.a_2.a;
    }

    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 26:
                // The static isAvailable is called with a null target, and when it reports false
                // this returns null, so callers must null-check the result.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(O3.o_2.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                // Every kind other than 26 loads the MIDI extractor's no-arg constructor, and a
                // missing class surfaces as ClassNotFoundException.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(O3.o_2.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply<Object> reply) {
        // The incoming message is ignored: the reply is a one-element list whose slot 0 is true
        // when the API level is 28 or above, so a device at 27 gets [false].
        ArrayList arrayList = new ArrayList();
        arrayList.add(0, Build.VERSION.SDK_INT >= 28);
        reply.reply(arrayList);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
