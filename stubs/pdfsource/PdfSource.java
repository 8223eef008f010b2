// Stand-in for the PDF viewer's asset document source: opens the document the app ships as an asset.
package pdfsource;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class PdfSource {
    public static final String ASSET = "informacion.pdf";

    public InputStream open(Context context) throws IOException {
        return context.getAssets().open(ASSET);
    }
}
