/*
 * Checks by reflection that three annotations on a private field are kept at run time: Named's
 * given value, Described's value when none is given, and the mere presence of Marked.
 */
package annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RuntimeAnnotationsTest {

    @Named("name")
    @Described
    @Marked
    private String field;

    @Test
    public void annotationsAndTheirValuesAreReadableAtRunTime() throws Exception {
        java.lang.reflect.Field annotated = getClass().getDeclaredField("field");
        assertEquals("name", annotated.getAnnotation(Named.class).value());
        assertEquals("", annotated.getAnnotation(Described.class).value());
        assertTrue(annotated.isAnnotationPresent(Marked.class));
    }
}
