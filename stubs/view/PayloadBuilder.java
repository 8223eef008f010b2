// Compile-only stand-in for a renamed AndroidX core content-info builder; no job reaches it.
package view;

import android.net.Uri;
import android.os.Bundle;

public interface PayloadBuilder {
    Payload build();

    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
