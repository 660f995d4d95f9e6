/*
 * Restart-style callback that, when invoked with a Composer and an Integer, re-calls one
 * composable chosen by kind with the three captured objects first, second and extra, casting each
 * to the type that callee takes. Most kinds discard the Integer, derive changed bits from flags
 * through updateChangedFlags and return Unit. Kinds 12 to 15 instead forward the Integer unchanged
 * and return the callee's own result. Typed constructors fix the kind for one argument shape,
 * while three generic ones take kind from the caller, who must pair it with objects of the right
 * types or invoke fails with ClassCastException.
 */
package app.dispatch;

import G0.B0_2;
import G0.C_2;
import G0.F5_2;
import G0.H5_2;
import G0.S5_2;
import G0.Z3_2;
import G0.j5_2;
import G0.w4_2;
import G0.z1_2;

import H0.Q_2;

import composable.ComposeState;

import modifier.ChatContent;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocal;
import runtime.MutableValue;

import android.view.View;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import n0.G_2;
import n0.d0_2;

import t0.A0_2;

import unit.Density;

public final class SwitchFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object extra;
    /**
     * Carries two meanings. For most kinds it is the caller's changed bits, widened with bit 0
     * before updateChangedFlags; for kinds 3, 6, 10 and 12 to 16 it is an ordinary int argument
     * forwarded to the callee.
     */
    public final int flags;

    /**
     * Fixes kind 7 for the S5_2 and MutableValue pairing.
     */
    public SwitchFunction2(S5_2 first, MutableValue second, ComposeState extra, int flags) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object extra = this.extra;
        int i = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before conversion; for example, flags 6 becomes 7. The same i
                // | 1 pattern repeats in kinds 1, 2, 4, 5, 7, 9, 11, 17 and 18 and in the default
                // branch.
                int changedBits = ComposerUtils.updateChangedFlags(i | 1);
                ComposeState defaultState = y0.j_2.a;
                A5.f_2.g((ChatContent) first, (CompositionLocal) second, (ComposeState) extra, composer, changedBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits2 = ComposerUtils.updateChangedFlags(i | 1);
                com.bumptech.glide.d_2.b((E0.m) first, (V0.e_2) second, (ComposeState) extra, composer2, changedBits2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits3 = ComposerUtils.updateChangedFlags(i | 1);
                // Argument order differs from the fields: extra is passed first, then first and
                // second.
                C_2.b((ComposeState) extra, (ChatContent) first, (ComposeState) second, composer3, changedBits3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags is forwarded as a normal argument, so the changed bits come from the
                // constant 7 instead.
                int changedBits4 = ComposerUtils.updateChangedFlags(7);
                z1_2.f((ChatContent) first, this.flags, (Function1) second, (B0_2) extra, composer4, changedBits4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits5 = ComposerUtils.updateChangedFlags(i | 1);
                Z3_2.o((View) first, (Density) second, (Function0) extra, composer5, changedBits5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits6 = ComposerUtils.updateChangedFlags(i | 1);
                // second is passed before first, matching the generic constructor that takes
                // second as its first parameter.
                Z3_2.f((w4_2) second, (ChatContent) first, (Function3) extra, composer6, changedBits6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in kind 3, flags is an argument and the changed bits use the constant 9.
                F5_2.j((H5_2) first, (ChatContent) second, (j5_2) extra, this.flags, composer7, ComposerUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits7 = ComposerUtils.updateChangedFlags(i | 1);
                Q_2.f((S5_2) first, (MutableValue) second, (ComposeState) extra, composer8, changedBits7);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, bit 1 is added after updateChangedFlags rather than before it.
                int changedBits8 = ComposerUtils.updateChangedFlags(i) | 1;
                ((ComposeState) extra).invoke(first, second, composer9, changedBits8);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits9 = ComposerUtils.updateChangedFlags(i | 1);
                ((S0.e_2) first).e(second, (ComposeState) extra, composer10, changedBits9);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Changed bits come from the constant 1, and flags is appended after them as the
                // final argument.
                int changedBits10 = ComposerUtils.updateChangedFlags(1);
                e0.g_2.b((ChatContent) first, (e0.c_2) second, (Function1) extra, composer11, changedBits10, this.flags);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits11 = ComposerUtils.updateChangedFlags(i | 1);
                e0.g_2.a((e0.c_2) second, (ChatContent) first, (ComposeState) extra, composer12, changedBits11);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                // Unboxes the Integer, so a null second argument throws NullPointerException;
                // kinds 12 to 15 forward it as the last argument and return the callee's result
                // rather than Unit.
                int intValue = (Integer) obj2;
                Function1 function1 = (Function1) extra;
                return HelpCenterSearchTopBarKt.a((Function0) first, (Function1) second, function1, this.flags, composer13, intValue);
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Function1 function12 = (Function1) extra;
                return IntercomArticleSearchScreenKt.a((ArticleSearchState) first, (Function0) second, function12, this.flags, composer14, intValue2);
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                Function0 function0 = (Function0) extra;
                return FooterNoticeKt.a((String) first, (List) second, function0, this.flags, composer15, intValue3);
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                Function1 function13 = (Function1) extra;
                return EmojiQuestionKt.a((List) first, (Answer) second, function13, this.flags, composer16, intValue4);
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits12 = ComposerUtils.updateChangedFlags(1);
                // Reads second and extra straight from the fields and leaves them as Object, with
                // flags third and changed bits from the constant 1.
                n0.D_2.f((G_2) first, this.second, this.flags, this.extra, composer17, changedBits12);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits13 = ComposerUtils.updateChangedFlags(i | 1);
                ((d0_2) first).e(second, (ComposeState) extra, composer18, changedBits13);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits14 = ComposerUtils.updateChangedFlags(i | 1);
                ((A0_2) first).b((Object[]) second, (Function1) extra, composer19, changedBits14);
                return Unit.INSTANCE;
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits15 = ComposerUtils.updateChangedFlags(i | 1);
                // Default branch: any kind not matched above, including 19, lands here.
                y0.l.c((w0.g_2) first, (TextContextMenuDataProvider) second, (Function0) extra, composer20, changedBits15);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 6 for the H5_2, ChatContent and j5_2 shape, where flags is the argument that kind
     * forwards.
     */
    public SwitchFunction2(H5_2 first, ChatContent second, j5_2 extra, int flags, int i) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes kind 3; flags here is the int argument z1_2.f receives, not changed bits.
     */
    public SwitchFunction2(ChatContent first, int flags, Function1 second, B0_2 extra, int i) {
        this.kind = 3;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Fixes kind 10; the last int parameter becomes flags, which is appended after the changed
     * bits.
     */
    public SwitchFunction2(ChatContent first, e0.c_2 second, Function1 extra, int i, int flags) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes kind 16, with second and extra kept as untyped Objects and flags passed to the callee
     * as its third argument.
     */
    public SwitchFunction2(G_2 first, Object second, int flags, Object extra, int i) {
        this.kind = 16;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Caller picks kind; these argument types match case 5.
     */
    public SwitchFunction2(Object second, ChatContent first, Function3 extra, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Generic form whose extra must be a Function; kinds 12 to 15 expect a Function1 or Function0
     * there.
     */
    public SwitchFunction2(Object first, Object second, Function extra, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes kind 0, whose invoke casts the three objects to ChatContent, CompositionLocal and
     * ComposeState.
     */
    public SwitchFunction2(ChatContent first, CompositionLocal second, ComposeState extra, int flags) {
        this.kind = 0;
        ComposeState defaultState = y0.j_2.a;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Generic form that takes extra first; suits kinds whose extra is a ComposeState, such as 2,
     * 8, 9, 11 and 17.
     */
    public SwitchFunction2(ComposeState extra, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
