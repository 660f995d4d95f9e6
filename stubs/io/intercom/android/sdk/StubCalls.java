// Stand-in helper for the Intercom SDK's functions that take no composer, which no registry serves
// with the renamed types these files use: each records its call here instead of doing its work.
package io.intercom.android.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class StubCalls {
    public static final List<Object[]> log = new ArrayList<>();

    private StubCalls() {
    }

    public static Unit record(String name, Object... arguments) {
        Object[] call = new Object[arguments.length + 1];
        call[0] = name;
        System.arraycopy(arguments, 0, call, 1, arguments.length);
        log.add(call);
        return Unit.INSTANCE;
    }

    /** The arguments of the last recorded call of name, or null. */
    public static List<Object> last(String name) {
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i)[0].equals(name)) {
                return Arrays.asList(log.get(i)).subList(1, log.get(i).length);
            }
        }
        return null;
    }
}
