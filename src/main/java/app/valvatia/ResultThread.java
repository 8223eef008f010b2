/*
 * Runs a one-shot job off the UI thread, picked by mode. The fragment modes post a first UI step,
 * wait 50 ms, then post a final step that writes a status word, sets the gauge and calls
 * showResult. The other mode builds a GET request from the payload map, sends it once and logs any
 * failure or non-2xx status.
 */
package app.valvatia;

import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.internal.ads_identifier.zzi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Mode 0 reports an error and mode 1 a warning, both needing a ValvaTiaFragment payload; any
 * other mode treats the payload as a Map<String, String> of query parameters and sends one GET.
 */
public final class ResultThread extends Thread {

    public final int mode;
    public final Object payload;

    public ResultThread(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ValvaTiaFragment fragment = (ValvaTiaFragment) payload;

                try {
                    // A null activity throws inside the try, which skips the UI step and the 50 ms
                    // pause.
                    fragment.getActivity().runOnUiThread(new TaskRunnable(this, 2));
                    Thread.sleep(50);
                } catch (NullPointerException | InterruptedException e) {
                    e.printStackTrace();
                }

                // Posted after the pause, so it is queued behind the TaskRunnable step. The gauge
                // drops to 0 for the error state.
                fragment.getActivity().runOnUiThread(() -> {
                    TextView statusText = fragment.statusText;
                    statusText.setText("Error");
                    fragment.gauge.setValue(0);
                    ValvaTiaFragment.showResult(fragment, statusText.getText().toString());
                });

                break;
            case 1:
                ValvaTiaFragment warningFragment = (ValvaTiaFragment) payload;

                try {
                    warningFragment.getActivity().runOnUiThread(new TaskRunnable(this, 3));
                    Thread.sleep(50);
                } catch (NullPointerException | InterruptedException e) {
                    e.printStackTrace();
                }

                warningFragment.getActivity().runOnUiThread(() -> {
                    TextView warningText = warningFragment.statusText;
                    warningText.setText("Advertencia");
                    // 380 is the default end of the scale. When BreathCountdown raised the end to
                    // a peak above 380, this value sits below the end.
                    warningFragment.gauge.setValue(380);
                    ValvaTiaFragment.showResult(warningFragment, warningText.getText().toString());
                });

                break;
            default:
                // Pings the URL with the payload map as query parameters
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each key becomes one query parameter appended after the fixed id parameter; an
                // empty map sends the base address alone.
                for (String key : ((Map<String, String>) payload).keySet()) {
                    Map<String, String> map = (Map<String, String>) payload;
                    builder.appendQueryParameter(key, map.get(key));
                }
                String uri = builder.build().toString();
                try {
                    try {
                        // zzb is paired with zza in the outer finally, which runs on every exit
                        // from this branch once the try is entered, the breaks included.
                        zzi.zzb(263);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                        try {
                            // getResponseCode sends the request and waits for the reply. Only
                            // codes outside 200 to 299 are logged; the code is not used otherwise.
                            int responseCode = httpURLConnection.getResponseCode();
                            if (responseCode < 200 || responseCode >= 300) {
                                int length = String.valueOf(uri).length();
                                // The numbers added to the length only size the StringBuilder's
                                // first buffer; the logged text does not depend on them.
                                android.util.Log.w("HttpUrlPinger", new StringBuilder(length + 65).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(uri).toString());
                            }
                        } finally {
                            httpURLConnection.disconnect();
                        }

                    } catch (IndexOutOfBoundsException e) {
                        String message = e.getMessage();
                        int length = String.valueOf(uri).length();
                        android.util.Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(message).length() + 32 + length).append("Error while parsing ping URL: ").append(uri).append(". ").append(message).toString(), e);
                    } catch (RuntimeException e) {
                        String message = e.getMessage();
                        int length = String.valueOf(uri).length();
                        android.util.Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(message).length() + 27 + length).append("Error while pinging URL: ").append(uri).append(". ").append(message).toString(), e);
                    }

                    break;
                } catch (IOException e) {
                    String message = e.getMessage();
                    int length = String.valueOf(uri).length();
                    android.util.Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(message).length() + 27 + length).append("Error while pinging URL: ").append(uri).append(". ").append(message).toString(), e);

                    break;
                } finally {
                    zzi.zza();
                }
        }
    }
}
