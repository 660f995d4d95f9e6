// Stand-in for Compose foundation's text classifier holder (smart selection, API 28+), which no
// registry serves under this name: what TextClassificationSessionCreator reads and fills.
package app.dordalio.support;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import config.ClassifierConfig;

import kotlin.coroutines.CoroutineContext;

public class TextClassifierState {
    public enum WidgetType { EDIT_TEXT, TEXT_VIEW }

    public final CoroutineContext coroutineContext;
    public final Context context;
    public final TextClassifierCallback callback;
    public final ClassifierConfig config;
    public WidgetType widgetType = WidgetType.EDIT_TEXT;
    public TextClassifier session;

    public TextClassifierState(CoroutineContext coroutineContext, Context context, TextClassifierCallback callback, ClassifierConfig config) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.callback = callback;
        this.config = config;
    }
}
