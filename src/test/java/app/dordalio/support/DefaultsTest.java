/*
 * Checks that the default spec local yields StoreDefaults.DEFAULT when no provider supplies a
 * value.
 */
package app.dordalio.support;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import runtime.ComposerImpl;

public class DefaultsTest {
    @Test
    public void specLocalReadsTheStoreDefaultsWhenNothingIsProvided() {
        assertSame(store.StoreDefaults.DEFAULT, new ComposerImpl().consume(Defaults.defaultSpec));
    }
}
