package app.dordalio.support;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassificationSession;

import chat.ChatCallbacks;
import compat.ClassifierCompat;
import errors.UnexpectedCaseException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import results.ResultChecks;

/**
 * Builds a text classification session for the owner's widget type and stores it on the owner
 * before returning it.
 */
public final class TextClassificationSessionCreator extends SuspendLambda implements Function2 {
    public final TextClassifierState owner;

    public TextClassificationSessionCreator(TextClassifierState textClassifierState, Continuation continuation) {
        super(2, continuation);
        this.owner = textClassifierState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextClassificationSessionCreator(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextClassificationSessionCreator) create((ChatCallbacks) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        TextClassifierState textClassifierState = this.owner;
        TextClassificationManager textClassificationManager = (TextClassificationManager) textClassifierState.context.getSystemService(TextClassificationManager.class);
        Context context = textClassifierState.context;
        // Only the first two widget types are mapped; any other ordinal throws, so a new enum
        // value needs a branch here.
        int ordinal = textClassifierState.widgetType.ordinal();
        String str;
        if (ordinal == 0) {
            str = "edittext";
        } else if (ordinal != 1) {
            throw new UnexpectedCaseException(0);
        } else {
            str = "textview";
        }
        // Must run before contextBuilder, which builds the context passed to
        // createTextClassificationSession.
        ClassifierCompat.ensureAvailable();
        TextClassificationSession createTextClassificationSession = textClassificationManager.createTextClassificationSession(ClassifierCompat.contextBuilder(context.getPackageName(), str).build());
        // The session is stored on the owner as well as returned, so later callers reuse it.
        textClassifierState.session = createTextClassificationSession;
        return createTextClassificationSession;
    }
}
