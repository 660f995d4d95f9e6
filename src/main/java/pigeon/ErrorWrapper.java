/*
 * Builds the three-element error list that pigeon replies with. Passkey and Flutter exceptions
 * keep their own code, message and details, and any other throwable is described by its string
 * form, class name, cause and stack trace. It expects a non-null throwable, since null passes
 * neither instanceof test and reaches exception.toString().
 */
package pigeon;

import android.util.Log;

import app.passkeys.PasskeysException;
import io.flutter.plugin.common.FlutterException;

import java.util.ArrayList;

/** Turns an error into the list that pigeon replies with: code, message and details. */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static ArrayList<Object> wrap(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        if (exception instanceof PasskeysException) {
            PasskeysException error = (PasskeysException) exception;
            errorList.add(error.code);
            errorList.add(error.getMessage());
            errorList.add(error.details);
        } else if (exception instanceof FlutterException) {
            FlutterException error = (FlutterException) exception;
            errorList.add(error.code);
            errorList.add(error.getMessage());
            errorList.add(error.details);
        } else {
            // For a plain throwable the toString lands in the code slot and the simple class name
            // in the message slot: an IllegalStateException("x") gives
            // "java.lang.IllegalStateException: x", then "IllegalStateException".
            errorList.add(exception.toString());
            errorList.add(exception.getClass().getSimpleName());
            errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
        return errorList;
    }
}
