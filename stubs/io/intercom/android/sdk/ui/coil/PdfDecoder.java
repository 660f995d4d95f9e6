// Stand-in for the Intercom SDK's coil PdfDecoder: a records its call.
package io.intercom.android.sdk.ui.coil;

import kotlin.jvm.internal.Ref;
import runtime.Composer;
import runtime.ComposerImpl;

public class PdfDecoder {
    public static Object a(PdfDecoder decoder, Ref.BooleanRef isSampled) {
        return io.intercom.android.sdk.StubCalls.record("PdfDecoder.a", decoder, isSampled);
    }
}
