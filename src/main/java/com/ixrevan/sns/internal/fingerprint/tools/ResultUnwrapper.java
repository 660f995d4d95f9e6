package com.ixrevan.sns.internal.fingerprint.tools;

import Ja.t_2;
import Ja.u_2;

import k3.d_2;

public abstract class ResultUnwrapper {

    /**
     * Flattens a result container whose successful value is itself a result container.
     * A failure is passed on as a failure.
     *
     * @param result The result container
     * @return The value of the inner container, or a failure
     */
    public static final Object unwrapResult(Object result) {
        // Any value that is not the failure type is taken as a success holding an inner result,
        // whose value is returned unwrapped.
        if (!(result instanceof t_2)) {
            d_2.D0(result);
            return ((u_2) result).a;
        }
        // An outer failure is rebuilt as a new failure carrying the same error.
        Throwable error = u_2.a(result);
        return new t_2(error);
    }
}
