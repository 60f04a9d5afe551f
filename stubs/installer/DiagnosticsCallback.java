/*
 * Stand-in for ProfileInstaller internals (its diagnostics callback, under other method names):
 * told the result of an install and diagnostics.
 */
package installer;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onInstallResult(int resultCode, Serializable resultData);

    void logCompressedProfile();
}
