// Stand-in for the error wrapping of pigeon's generated code: an error goes to Dart as the list of
// its code, message and details.
package pigeon;

import android.util.Log;

import io.flutter.plugin.common.FlutterException;

import java.util.ArrayList;
import java.util.Arrays;

public final class ErrorWrapper {
    public static ArrayList<Object> wrap(Throwable error) {
        if (error instanceof FlutterException) {
            FlutterException flutterError = (FlutterException) error;
            return new ArrayList<>(Arrays.asList(flutterError.code, flutterError.getMessage(), flutterError.details));
        }
        return new ArrayList<>(Arrays.asList(error.toString(), error.getClass().getSimpleName(),
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)));
    }
}
