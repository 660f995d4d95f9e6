/*
 * Wraps the Throwable suppression methods held by SuppressedMethods, invoking them by reflection
 * and rethrowing any failure without declaring it.
 */
package app.util;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Calls addSuppressed and getSuppressed reflectively; with no Method, add does nothing and get
 * returns the empty list.
 */
public class SuppressedExceptions {

  public SuppressedExceptions() {}

  public void addSuppressed(Throwable throwable, Throwable exception) {
    try {
      // An exception raised inside the invoked method arrives wrapped in InvocationTargetException
      // and is rethrown in that wrapper.
      Method method = SuppressedMethods.addSuppressed;
      if (method != null) {
        method.invoke(throwable, exception);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public List getSuppressed(Throwable throwable) {
    try {
      List<Throwable> result = null;

      Method method = SuppressedMethods.getSuppressed;
      if (method != null) {
        Object recordResult = method.invoke(throwable);
        if (recordResult != null) {
          // Arrays.asList gives a fixed-size list backed by the returned array.
          result = Arrays.asList((Throwable[]) recordResult);
        }
      }

      return result != null ? result : CollectionsKt.emptyList();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public SuppressedExceptions(int i) {}

  /** Rethrows any throwable unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Returning RuntimeException lets callers write throw sneakyThrow(...), but this line always
    // throws; the erased cast never fails.
    throw (T) thrown;
  }
}
