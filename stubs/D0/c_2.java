// Stand-in for the PDF viewer's decoding task: reads the source document and counts its pages.
package D0;

import android.content.Context;
import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;

import pdfsource.PdfSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c_2 extends AsyncTask<Void, Void, Integer> {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    public boolean a;
    public PDFView b;
    public Context c;
    public Object d;
    public String f;
    public PdfSource g;
    public int h;

    /**
     * Unlike the library, which opens the document with Pdfium, this counts /Type /Page markers in
     * the raw bytes and throws on I/O errors.
     */
    @Override
    protected Integer doInBackground(Void... params) {
        try (InputStream in = this.g.open(this.c)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            Matcher pages = PAGE.matcher(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            int count = 0;
            while (pages.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onPostExecute(Integer pages) {
        this.b.pageCount = pages;
    }
}
