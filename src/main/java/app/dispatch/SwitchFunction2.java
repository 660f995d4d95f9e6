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

import J0.D_2;
import J0.b_2;
import J0.g0_2;

import V0.o_2;
import V0.r_2;

import R0.d_2;

import android.view.View;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.G_2;
import n0.d0_2;

import t0.A0_2;

/**
 * One Function2 type serving many composable restart lambdas; kind picks the target and first,
 * second and extra are cast to that target's parameter types.
 */
public final class SwitchFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object extra;
    public final int flags;

    /**
     * Fixes kind 7 for the S5_2 and g0_2 pairing.
     */
    public SwitchFunction2(S5_2 first, g0_2 second, d_2 extra, int flags) {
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
                J0.o_2 composer = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                // Ors in bit 1 before passing the caller's flags on, so the call is forced to
                // recompose.
                int changedBits = b_2.B(i | 1);
                d_2 defaultState = y0.j_2.a;
                A5.f_2.g((r_2) first, (D_2) second, (d_2) extra, composer, changedBits);
                return Unit.INSTANCE;
            case 1:
                J0.o_2 composer2 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits2 = b_2.B(i | 1);
                com.bumptech.glide.d_2.b((E0.m) first, (V0.e_2) second, (d_2) extra, composer2, changedBits2);
                return Unit.INSTANCE;
            case 2:
                J0.o_2 composer3 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits3 = b_2.B(i | 1);
                C_2.b((d_2) extra, (r_2) first, (d_2) second, composer3, changedBits3);
                return Unit.INSTANCE;
            case 3:
                J0.o_2 composer4 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                // Fixed bits; flags is passed as a plain argument here, not as changed bits.
                int changedBits4 = b_2.B(7);
                z1_2.f((r_2) first, this.flags, (Function1) second, (B0_2) extra, composer4, changedBits4);
                return Unit.INSTANCE;
            case 4:
                J0.o_2 composer5 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits5 = b_2.B(i | 1);
                Z3_2.o((View) first, (R1.c_2) second, (Function0) extra, composer5, changedBits5);
                return Unit.INSTANCE;
            case 5:
                J0.o_2 composer6 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits6 = b_2.B(i | 1);
                Z3_2.f((w4_2) second, (r_2) first, (Va.c_2) extra, composer6, changedBits6);
                return Unit.INSTANCE;
            case 6:
                J0.o_2 composer7 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                // Uses fixed bits 9 and passes flags as an ordinary argument.
                F5_2.j((H5_2) first, (o_2) second, (j5_2) extra, this.flags, composer7, b_2.B(9));
                return Unit.INSTANCE;
            case 7:
                J0.o_2 composer8 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits7 = b_2.B(i | 1);
                Q_2.f((S5_2) first, (g0_2) second, (d_2) extra, composer8, changedBits7);
                return Unit.INSTANCE;
            case 8:
                J0.o_2 composer9 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, bit 1 is added after b_2.B rather than before it.
                int changedBits8 = b_2.B(i) | 1;
                ((d_2) extra).d(first, second, composer9, changedBits8);
                return Unit.INSTANCE;
            case 9:
                J0.o_2 composer10 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits9 = b_2.B(i | 1);
                ((S0.e_2) first).e(second, (d_2) extra, composer10, changedBits9);
                return Unit.INSTANCE;
            case 10:
                J0.o_2 composer11 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                // Fixed bits; flags goes in last as the defaults mask.
                int changedBits10 = b_2.B(1);
                e0.g_2.b((r_2) first, (e0.c_2) second, (Function1) extra, composer11, changedBits10, this.flags);
                return Unit.INSTANCE;
            case 11:
                J0.o_2 composer12 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits11 = b_2.B(i | 1);
                e0.g_2.a((e0.c_2) second, (r_2) first, (d_2) extra, composer12, changedBits11);
                return Unit.INSTANCE;
            case 12:
                J0.o_2 composer13 = (J0.o_2) obj;
                // Kinds 12 to 15 pass the raw Integer and return the callee's result instead of
                // Unit.
                int intValue = (Integer) obj2;
                Function1 function1 = (Function1) extra;
                return HelpCenterSearchTopBarKt.a((Function0) first, (Function1) second, function1, this.flags, composer13, intValue);
            case 13:
                J0.o_2 composer14 = (J0.o_2) obj;
                int intValue2 = (Integer) obj2;
                Function1 function12 = (Function1) extra;
                return IntercomArticleSearchScreenKt.a((ArticleSearchState) first, (Function0) second, function12, this.flags, composer14, intValue2);
            case 14:
                J0.o_2 composer15 = (J0.o_2) obj;
                int intValue3 = (Integer) obj2;
                Function0 function0 = (Function0) extra;
                return FooterNoticeKt.a((String) first, (List) second, function0, this.flags, composer15, intValue3);
            case 15:
                J0.o_2 composer16 = (J0.o_2) obj;
                int intValue4 = (Integer) obj2;
                Function1 function13 = (Function1) extra;
                return EmojiQuestionKt.a((List) first, (Answer) second, function13, this.flags, composer16, intValue4);
            case 16:
                J0.o_2 composer17 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits12 = b_2.B(1);
                // Passes the raw second and extra fields uncast.
                n0.D_2.f((G_2) first, this.second, this.flags, this.extra, composer17, changedBits12);
                return Unit.INSTANCE;
            case 17:
                J0.o_2 composer18 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits13 = b_2.B(i | 1);
                ((d0_2) first).e(second, (d_2) extra, composer18, changedBits13);
                return Unit.INSTANCE;
            case 18:
                J0.o_2 composer19 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits14 = b_2.B(i | 1);
                ((A0_2) first).b((Object[]) second, (Function1) extra, composer19, changedBits14);
                return Unit.INSTANCE;
            default:
                J0.o_2 composer20 = (J0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedBits15 = b_2.B(i | 1);
                y0.l.c((w0.g_2) first, (HostScope) second, (Function0) extra, composer20, changedBits15);
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is ignored; kind is always 6.
     */
    public SwitchFunction2(H5_2 first, o_2 second, j5_2 extra, int flags, int i) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The trailing int is ignored; kind is always 3.
     */
    public SwitchFunction2(r_2 first, int flags, Function1 second, B0_2 extra, int i) {
        this.kind = 3;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.extra = extra;
    }

    /**
     * The fourth int is ignored; kind is always 10.
     */
    public SwitchFunction2(r_2 first, e0.c_2 second, Function1 extra, int i, int flags) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The trailing int is ignored; kind is always 16.
     */
    public SwitchFunction2(G_2 first, Object second, int flags, Object extra, int i) {
        this.kind = 16;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Caller picks kind; with Va.c_2 as extra this matches case 5.
     */
    public SwitchFunction2(Object second, r_2 first, Va.c_2 extra, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.extra = extra;
        this.flags = flags;
    }

    public SwitchFunction2(Object first, Object second, Ja.g_2 extra, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind is always 0; defaultState is read but never stored.
     */
    public SwitchFunction2(r_2 first, D_2 second, d_2 extra, int flags) {
        this.kind = 0;
        d_2 defaultState = y0.j_2.a;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Caller picks kind; extra comes first in this overload.
     */
    public SwitchFunction2(d_2 extra, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
