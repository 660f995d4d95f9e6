// Stand-in for ProfileInstaller's diagnostics callback under the name the files use.
package profile;

import java.io.Serializable;

public interface InstallCallback {
    void onInstallResult(int resultCode, Serializable result);

    void onCompressedDetected();
}
