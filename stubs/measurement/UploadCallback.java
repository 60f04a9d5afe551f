/*
 * Stand-in for Firebase Analytics internals (not served here): told the outcome of an upload.
 */
package measurement;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadResponse(String origin, int responseCode, IOException error, byte[] response, Map headers);
}
