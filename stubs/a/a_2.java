// Stand-in for customview's PoolingContainer helper under R8's name: the listeners held for a
// view (q(view).a); d is Compose UI's simple layout of a dialog or popup's content, which records
// its call and composes the content.
package a;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class a_2 {
    private static final Map<View, Holder> HOLDERS = new WeakHashMap<>();

    public static void d(ChatContent modifier, Function2 content, Composer composer, int changed) {
        ComposerImpl.record(composer, "SimpleLayout", modifier);
        content.invoke(composer, 0);
    }

    public static synchronized Holder q(View view) {
        return HOLDERS.computeIfAbsent(view, v -> new Holder());
    }

    public static final class Holder {
        public final ArrayList<Object> a = new ArrayList<>();
    }
}
