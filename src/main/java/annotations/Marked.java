/*
 * Runtime-retained marker annotation without elements, so reflection can test whether it is
 * present.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Marked {
}
