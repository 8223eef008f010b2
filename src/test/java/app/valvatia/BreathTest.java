/*
 * Robolectric tests of the breath-test screen, driven through a breathalyzer attached over USB.
 * Setup builds MainActivity, waits until the device list's continue button shows, clicks it and
 * keeps the ValvaTiaFragment found under the "Terminal" tag. Each test then works on that
 * fragment's views and fields. blow clicks start, feeds lines to the breathalyzer through finish
 * while the main looper's clock advances, and then waits in awaitResult for the result panel.
 * resultDialog only makes sense after a result has been shown. A second blow needs restartButton
 * clicked first.
 */
package app.valvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.usb.UsbDeviceConnection;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import breathalyzer.Breathalyzer;

import com.example.drinktest.MainActivity;
import com.example.drinktest.R;
import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Breath test, part 2: the ten-second test as the continue button opens it, with the breathalyzer on USB. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Breathalyzer.Link.class)
public class BreathTest {
    private Breathalyzer breathalyzer;
    private ActivityController<MainActivity> controller;
    private ValvaTiaFragment f;
    /**
     * Written by the text watcher on whatever thread changes statusText and read by the test
     * thread in awaitResult, hence volatile.
     */
    private volatile boolean resultSetOffTheUiThread;

    @Before
    public void openTheTest() throws Exception {
        breathalyzer = Breathalyzer.attach(true);
        // A warm-up value of 45, as in DeviceListTest's continue test, lets the list reach the
        // state where the continue button shows.
        breathalyzer.warmUp = 45;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        DriverFragment list = (DriverFragment) controller.get().getSupportFragmentManager().findFragmentByTag("devices");
        // Polls for up to 200 × 50 ms = 10 s of real time. Each round idles the main looper so
        // that what the list's reading thread posts gets run. The null check is needed because the
        // button may not exist yet.
        for (int i = 0; i < 200 && (list.continueButton == null || list.continueButton.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(50);
            idle(0);
        }
        list.continueButton.performClick();
        // Lets the fragment transaction started by continue commit, so the "Terminal" fragment can
        // be found on the next line.
        idle(0);
        f = (ValvaTiaFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Terminal");
        f.statusText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The |= keeps the flag set once any change has come from off the main looper,
                // even if later changes come from the UI thread.
                resultSetOffTheUiThread |= Looper.myLooper() != Looper.getMainLooper();
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task due by then;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Runs the countdown to its end; the breathalyzer sends data once, "0" lines otherwise. */
    private void finish(String data) {
        // Runs at most 100 rounds of 200 ms, so 20 s of looper time. The data goes out in round 1,
        // after one "0" line has gone out in round 0. The loop stops as soon as the message reads
        // "Prueba terminada".
        for (int i = 0; i < 100 && !"Prueba terminada".equals(text(f.messageText)); i++) {
            breathalyzer.send(i == 1 ? data : "0\n");
            idle(200);
        }
    }

    /** Blows data, then waits for the result. */
    private void blow(String data) throws InterruptedException {
        f.startButton.performClick();
        finish(data);
        awaitResult();
    }

    /** Waits for the result threads to show the result panel, set on the UI thread. */
    private void awaitResult() throws InterruptedException {
        // Real sleeps are needed because the result comes from other threads: up to 250 × 20 ms =
        // 5 s, idling the looper between them so the result's UI posts run.
        for (int i = 0; i < 250 && f.resultLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertFalse(resultSetOffTheUiThread);
    }

    /** The result button; the dialog it shows 500 ms later. */
    private Dialog resultDialog() {
        f.actionButton.performClick();
        idle(500);
        return ShadowDialog.getLatestDialog();
    }

    private static void assertClosesWith(Dialog dialog, int button) {
        // The given button must dismiss the dialog it belongs to.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openingOpensTheGivenPortAt9600_8N1() {
        // The fragment keeps the device id it was opened with, its port is open, and the
        // breathalyzer records the line settings it was given.
        assertEquals(breathalyzer.device.getDeviceId(), f.device);
        assertTrue(f.serialPort.isOpen());
        assertEquals("9600 8N1", breathalyzer.lineCoding);
    }

    @Test
    public void blowingCountsDownTenSecondsAndTakesThePeakOfTheParsableLines() throws Exception {
        // Clearing received leaves only what the start click writes, which must be "1".
        breathalyzer.received.setLength(0);
        f.startButton.performClick();
        idle(0);
        assertEquals(View.INVISIBLE, f.startButton.getVisibility());
        assertEquals("1", breathalyzer.received.toString());
        // Ten readings of 200 ms take two seconds of the countdown, so it is still running and
        // shows a two-digit count.
        for (int i = 0; i < 10; i++) {
            breathalyzer.send("0\n");
            idle(200);
        }
        assertTrue(text(f.countdownText).matches("0\\d Segundos"));
        assertEquals(R.drawable.ic_outline_blow_play, shadowOf(f.iconView.getDrawable()).getCreatedFromResId());
        assertEquals("Soplando", text(f.messageText));
        assertEquals(View.INVISIBLE, f.restartButton.getVisibility());

        // "abc" and "12,5" add nothing above 120, so the peak is 120. Once the run ends, no
        // countdown callback is left pending on the handler.
        finish("abc\n120\n12,5\n");
        assertEquals(View.VISIBLE, f.restartButton.getVisibility());
        assertEquals(View.INVISIBLE, f.countdownText.getVisibility());
        assertEquals(120f, f.peakValue, 0);
        assertFalse(f.handler.hasCallbacks(f.pendingRunnable));
        awaitResult();
    }

    @Test
    public void lowRangesShowTheLowDialogAndRestartResetsTheScreen() throws Exception {
        blow("50\n");
        // Worked values across these tests: 50 → 0.00, 100 → 0.13, 200 → 0.56 and 250 → 1.17 g/L.
        // The first two use the low dialog, 200 the middle one and 250 the message dialog.
        assertEquals("0.00 g/L Alcohol", text(f.statusText));
        assertEquals("No se encuentra bajo el efecto del alcohol", text(f.messageText));
        Dialog dialog = resultDialog();
        assertEquals("0.00 g/L Alcohol", text(dialog.findViewById(R.id.txtResultadoBajo)));
        assertClosesWith(dialog, R.id.btnCerrarBajo);

        // Restart must clear the readings, gauge and peak, and bring back the ready icon and text,
        // so the second blow starts from nothing.
        f.restartButton.performClick();
        assertEquals(0, f.readings.length());
        assertEquals(View.VISIBLE, f.startButton.getVisibility());
        assertEquals(View.INVISIBLE, f.restartButton.getVisibility());
        assertEquals(View.INVISIBLE, f.resultLayout.getVisibility());
        assertEquals("", text(f.statusText));
        assertEquals(R.drawable.ready_icon, shadowOf(f.iconView.getDrawable()).getCreatedFromResId());
        assertEquals("Listo para soplar", text(f.messageText));
        assertEquals(0, f.gauge.getValue());
        assertEquals(0f, f.peakValue, 0);

        blow("100\n");
        assertEquals("0.13 g/L Alcohol", text(f.statusText));
        assertEquals("Normal, no aplica Ley tolerancia cero", text(f.messageText));
        assertEquals("0.13 g/L Alcohol", text(resultDialog().findViewById(R.id.txtResultadoBajo)));
    }

    @Test
    public void theMiddleRangeShowsTheMiddleDialog() throws Exception {
        blow("200\n");
        assertEquals("0.56 g/L Alcohol", text(f.statusText));
        assertEquals("Bajo la influencia del alcohol", text(f.messageText));
        Dialog dialog = resultDialog();
        assertEquals("0.56 g/L Alcohol", text(dialog.findViewById(R.id.txtResultadoMedio)));
        assertClosesWith(dialog, R.id.btnCerrarMedio);
    }

    @Test
    public void theHighRangeUnderADecimalCommaLocaleShowsTheMessageDialog() throws Exception {
        Locale locale = Locale.getDefault();
        // Spanish formatting uses a decimal comma, yet the expected text keeps a point. The result
        // is formatted during blow, while the locale is set. The finally block restores the locale
        // even if blow fails.
        Locale.setDefault(new Locale("es", "ES"));
        try {
            blow("250\n");
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("1.17 g/L Alcohol", text(f.statusText));
        assertEquals("Estado de ebriedad", text(f.messageText));
        Dialog dialog = resultDialog();
        assertEquals("1.17 g/L Alcohol", text(dialog.findViewById(R.id.txtRespons)));
        assertClosesWith(dialog, R.id.btnClose);
    }

    @Test
    public void from330WarnsAnd30IsAnError() throws Exception {
        // 330 gives a warning instead of a g/L value, still with the message dialog, and the
        // gauge's end value follows the raw reading.
        blow("330\n");
        assertEquals("Advertencia", text(f.statusText));
        assertEquals("Inminente coma etílico", text(f.messageText));
        assertEquals(330, f.gauge.getEndValue());
        assertEquals(View.VISIBLE, f.actionButton.getVisibility());
        Dialog dialog = resultDialog();
        assertEquals("Advertencia", text(dialog.findViewById(R.id.txtRespons)));
        assertClosesWith(dialog, R.id.btnClose);

        f.restartButton.performClick();
        // 30 counts as no blow: an error text, no result button and a gauge at zero.
        blow("30\n");
        assertEquals("Error", text(f.statusText));
        assertEquals("No se recibe soplido, intente nuevamente, si se repite consulte manual", text(f.messageText));
        assertEquals(View.INVISIBLE, f.actionButton.getVisibility());
        assertEquals(0, f.gauge.getValue());
    }

    @Test
    public void aSilentDeviceIsPingedThreeTimesARun() {
        int[] reads = {0};
        // The replacement port never yields data. It counts reads and throws once a sixth read is
        // made.
        f.serialPort = new UsbSerialPort() {
            public void open(UsbDeviceConnection connection) {
            }

            public boolean isOpen() {
                return true;
            }

            public void close() {
            }

            public int read(byte[] dest, int timeout) throws IOException {
                if (++reads[0] > 5) {
                    throw new IOException("unplugged"); // ends the run all the same
                }
                return 0;
            }

            public void write(byte[] src, int timeout) {
            }

            public void setParameters(int baudRate, int dataBits, int stopBits, int parity) {
            }
        };
        f.startButton.performClick();
        idle(0);
        // A run on a silent device makes exactly three reads, well below the five that would
        // trigger the throw.
        assertEquals(3, reads[0]);
    }

    @Test
    public void leavingClosesThePortAndReopensMainActivity() {
        f.startButton.performClick();
        // Taking the activity through pause, stop and destroy must close the port, drop the
        // handler and start MainActivity again.
        controller.pause().stop().destroy();
        assertFalse(f.serialPort.isOpen());
        assertNull(f.handler);
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
