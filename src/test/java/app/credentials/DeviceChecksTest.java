/*
 * Checks the two root indicators in DeviceChecks: a binary name found in one of the searched
 * directories, and an installed package from a given list. The binary check is static, while the
 * app check needs the application context to reach its package manager.
 */
package app.credentials;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceChecksTest {
    @Test
    public void aBinaryCountsWhenItLiesInOneOfTheSearchedDirectories() {
        assertTrue(DeviceChecks.hasRootBinary("sh"));
        assertFalse(DeviceChecks.hasRootBinary("no-such-binary-anywhere"));
    }

    @Test
    public void aManagementAppCountsWhenItIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceChecks checks = new DeviceChecks(app, 6);
        ArrayList<String> apps = new ArrayList<>(List.of("com.example.superuser", "com.example.rootmanager"));
        // Neither listed package is installed yet, so the check is false. Installing just one of
        // them through the shadow package manager is enough to make it true.
        assertFalse(checks.hasRootManagementApp(apps));

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.rootmanager";
        shadowOf(app.getPackageManager()).installPackage(installed);
        assertTrue(checks.hasRootManagementApp(apps));
    }
}
