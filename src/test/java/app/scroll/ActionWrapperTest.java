package app.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import navigation.BackStackEntry;
import runtime.MutableValue;

/**
 * ActionWrapper picks its behaviour from an int kind and acts on a target and an extra value; the
 * run helper builds one and invokes it. Each test checks the result for a few kinds, and the last
 * test uses the second constructor, which takes a state, an entry and a flag.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionWrapperTest {
    private static Object run(int kind, Object target, Object extra) {
        return new ActionWrapper(kind, target, extra).invoke();
    }

    enum Mode { Light, Dark }

    @Test
    public void descriptorsOfSealedClassesEnumsAndJsonNames() {
        sb.g_2 circle = new sb.g_2("Circle", sb.i_2.h);
        // Kind 1 builds a result named after the target string. Its first two element names are
        // type and value, and the subclass passed in sits at element 0 of element 1.
        sb.h_2 sealed = (sb.h_2) run(1, "Shape", new qb.g_2("Shape", new sb.g_2[]{circle}));
        assertEquals(Arrays.asList("Shape", sb.c_2.i, "type", "value"), Arrays.asList(sealed.a(), sealed.e(), sealed.f[0], sealed.f[1]));
        assertSame(circle, sealed.g[1].i(0));

        ub.v_2 modes = (ub.v_2) run(4, new qb.a_2(Mode.values(), null), "Mode");
        // Kind 4 takes the element names from the enum constants' names, in declaration order.
        assertEquals(Arrays.asList("Light", "Dark"), Arrays.asList(modes.e));
        // When the first argument already carries a result, kind 4 returns that same instance and
        // ignores the name it is given.
        assertSame(modes, run(4, new qb.a_2(Mode.values(), modes), "Other"));

        vb.v_2 aliases = () -> new String[]{"colour", "tint"};
        sb.g_2 style = new sb.g_2("Style", sb.i_2.h);
        style.addElement("color", null, Arrays.asList(aliases));
        style.addElement("size", null, new ArrayList());
        // Kind 5 maps each alternative name found on an element to that element's index. tint and
        // colour both come from color at index 0; size has none, so it adds nothing.
        Map<?, ?> names = (Map<?, ?>) run(5, style, new vb.c_2(null));
        assertEquals(0, names.get("tint"));
        style.addElement("shade", null, Arrays.asList((vb.v_2) () -> new String[]{"tint"}));
        try {
            // Once shade also claims tint, kind 5 throws. The message names both properties and
            // lists the owner's elements.
            run(5, style, new vb.c_2(null));
            fail();
        } catch (qb.k_2 expected) {
            assertEquals("The suggested name 'tint' for property shade is already one of the names for property color in Style[color, size, shade]", expected.getMessage());
        }
        // With no elements the map is empty.
        assertEquals(Collections.emptyMap(), run(5, new sb.g_2("Empty", sb.i_2.h), new vb.c_2(null)));
    }

    @Test
    public void pagerTextAndNodeActions() {
        ScrollState pager = new ScrollState();
        pager.scrollPosition.f.setValue(new IntRange(2, 4));
        LayoutContent content = new LayoutContent();
        // Kind 0 builds a provider whose key-index map copies the pager's current range, 2 to 4,
        // and holds the same content instance.
        LayoutItemProvider provider = (LayoutItemProvider) run(0, new MutableValue(content), pager);
        assertEquals(new IntRange(2, 4), provider.keyIndexMap.range);
        assertSame(content, provider.keyIndexMap.content);

        K1.x_2 first = new K1.x_2("a", false);
        MutableValue layout = new MutableValue(first);
        // Kind 2 leaves the held value alone when the new value matches it in both fields, so the
        // first instance stays. The flagged one differs and replaces it.
        run(2, new K1.x_2("a", false), layout);
        assertSame(first, layout.getValue());
        K1.x_2 flagged = new K1.x_2("a", true);
        run(2, flagged, layout);
        assertSame(flagged, layout.getValue());

        F1.g_2 base = new F1.g_2(), changed = new F1.g_2();
        Function1 edit = wrapper -> {
            ((t0.f0_2) wrapper).b = changed;
            return kotlin.Unit.INSTANCE;
        };
        t0.A0_2 styles = new t0.A0_2(base, new L0.e_2(edit));
        // Kind 3 runs the edit on the target, returns the value the edit set and stores it on the
        // target. With a null target it returns the extra unchanged.
        assertSame(changed, run(3, styles, null));
        assertSame(changed, styles.b);
        assertSame(base, run(3, null, base));

        kotlin.jvm.internal.Ref.ObjectRef<Object> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // Kind 6 stores the result of the given function in the ref's element.
        run(6, ref, (kotlin.jvm.functions.Function0) () -> "computed");
        assertEquals("computed", ref.element);
        Object[] delivered = new Object[1];
        w0.g_2 event = new w0.g_2();
        // Kind 7 hands the event to the wrapped callback unchanged.
        run(7, new w0.d_2(e -> delivered[0] = e), event);
        assertSame(event, delivered[0]);
        // Kind 8 turns the float 2.6 from the first function into the integer 3 in its result.
        assertEquals(3, ((R1.j_2) run(8, (A0.k_2) value -> 2.6f, (kotlin.jvm.functions.Function0) s1.y_2::new)).value);
    }

    @Test
    public void classificationActionStartsItsIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(Intent.ACTION_VIEW).setClassName(app, "app.MainActivity");
        // Kind 9 starts the classification's intent from the given context, which Robolectric
        // records as the next started activity.
        run(9, app, new TextClassification.Builder().setText("x.org").setIntent(open).build());
        assertEquals(open.getComponent(), Shadows.shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void navigatorStateDropsTheEntryAndThoseAfterIt() {
        BackStackEntry a = new BackStackEntry(null, null), b = new BackStackEntry(null, null), c = new BackStackEntry(null, null);
        z4.l state = new z4.l();
        state.b.setValue(Arrays.asList(a, b, c));
        // Dropping b from a, b, c also drops c, which comes after it, and leaves only a.
        new ActionWrapper(state, b, false).invoke();
        assertEquals(Arrays.asList(a), state.b.getValue());
    }
}
