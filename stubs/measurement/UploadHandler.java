// Compile-only stand-in for a renamed Firebase Analytics upload handler; no job reaches it.
package measurement;

import java.util.Map;

public class UploadHandler {
    public void onUploadResponse(String appId, int status, Throwable error, byte[] response, Map headers) {
    }
}
