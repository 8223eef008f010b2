// Compile-only stand-in for a renamed Firebase Analytics upload callback; no job reaches it.
package measurement;

import java.util.Map;

public interface UploadCallback {
    void onUploadComplete(String appId, int status, Throwable error, byte[] response, Map headers);
}
