/*
 * Creates a text classification session for the owning TextClassifierState and stores it on that
 * state. It runs as a two-argument suspend block; the coroutine scope argument is accepted but
 * unused. The widget type picks the widget label for the session's context. The new session is
 * also returned as the block's result.
 */
package app.dordalio.support;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import kotlinx.coroutines.CoroutineScope;
import compat.ClassifierCompat;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class TextClassificationSessionCreator extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((TextClassificationSessionCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextClassifierState textClassifierState = this.owner;
        // The manager comes from the state's Android context, the same context whose package name
        // tags the session.
        TextClassificationManager textClassificationManager = (TextClassificationManager) textClassifierState.context.getSystemService(TextClassificationManager.class);
        Context context = textClassifierState.context;
        // The widget type must have ordinal 0 or 1, mapped to "edittext" and "textview".
        int ordinal = textClassifierState.widgetType.ordinal();
        String str;
        if (ordinal == 0) {
            str = "edittext";
        } else if (ordinal != 1) {
            // Any other ordinal has no label, so creation stops with this exception and no session
            // is stored.
            throw new NoWhenBranchMatchedException();
        } else {
            str = "textview";
        }
        // This check runs before the context builder is used, so the builder is never reached if
        // it fails.
        ClassifierCompat.ensureAvailable();
        TextClassifier createTextClassificationSession = textClassificationManager.createTextClassificationSession(ClassifierCompat.contextBuilder(context.getPackageName(), str).build());
        // Storing the session on the state lets later classifier calls reuse it instead of
        // creating another.
        textClassifierState.session = createTextClassificationSession;
        return createTextClassificationSession;
    }
}
