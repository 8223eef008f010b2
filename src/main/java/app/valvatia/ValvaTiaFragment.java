/*
 * Hosts the blow-test screen and its USB serial link. onCreate opens the serial port named by the
 * fragment arguments. onCreateView binds the widgets that BreathCountdown, ProgressThread and
 * ResultThread update and wires the start and restart buttons. onDestroy relaunches the main
 * activity, closes the port and clears queued callbacks and readings. readings, peakValue,
 * progress, handler and pendingRunnable are shared with those classes, and the two static helpers
 * turn a peak into display text and pass it to the UI thread.
 */
package app.valvatia;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.drinktest.MainActivity;
import com.example.drinktest.R;
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import com.hoho.android.usbserial.driver.ProbeTable;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.pawelkleczkowski.customgauge.CustomGauge;
import widget.CounterView;

public class ValvaTiaFragment extends Fragment {
    public UsbSerialPort serialPort;
    public TextView labelText;
    public int device;
    public int port;
    public int baud;
    public UsbDeviceConnection connection;
    public TextView resultLayout;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public Button startButton;
    public Button restartButton;
    public TextView statusText;
    public int progress;
    public Button actionButton;
    public CounterView adView;
    public CustomGauge gauge;
    public TextView countdownText;
    public TextView messageText;
    public Runnable pendingRunnable;
    public ImageView iconView;
    /**
     * Highest parsed reading, set by BreathCountdown.onFinish.
     */
    public float peakValue;
    /**
     * Readings, one number per line; BreathCountdown splits it on newlines and onDestroy empties
     * it.
     */
    public final StringBuilder readings = new StringBuilder();
    /**
     * Replaced in onCreateView and set to null in onDestroy, so users must check for null, as
     * BreathCountdown.onFinish does.
     */
    public Handler handler = new Handler();

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            final ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_valvatia, container, false);

        TextView testTitleText = layout.findViewById(R.id.TestTitleText);
        startButton = layout.findViewById(R.id.StartButton);
        restartButton = layout.findViewById(R.id.RestartButton);
        statusText = layout.findViewById(R.id.ResultText);
        TextView gaugeTitleText = layout.findViewById(R.id.GaugeTitleText);
        resultLayout = layout.findViewById(R.id.InformationText);
        actionButton = layout.findViewById(R.id.ActionButton);
        labelText = layout.findViewById(R.id.LabelText);
        adView = layout.findViewById(R.id.AdView);
        gauge = layout.findViewById(R.id.Gauge);
        // Matches the 380 end that BreathCountdown restores on each finish.
        gauge.setEndValue(380);
        restartButton.setVisibility(View.INVISIBLE);
        countdownText = layout.findViewById(R.id.CountdownText);
        iconView = layout.findViewById(R.id.IconView);
        messageText = layout.findViewById(R.id.MessageText);
        peakValue = 0.0F;
        // A new Handler is made each time the view is built, since onDestroy sets the field to
        // null.
        handler = new Handler();
        Random random = new Random();

        startButton.setOnClickListener(new DialogButtonListener(this, random, 3));
        restartButton.setOnClickListener(new MultiActionClickListener(this, 4));
        return layout;
    }

    // Opens the serial port of the USB device given in the arguments
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing keys read as 0 from the Bundle; the device value is matched against
        // UsbDevice.getDeviceId below.
        device = arguments.getInt("device");
        port = arguments.getInt("port");
        baud = arguments.getInt("baud");
        UsbDevice usbDevice = null;
        UsbManager usbManager = (UsbManager) requireContext().getSystemService(Context.USB_SERVICE);
        if (usbManager != null) {
            Map<String, UsbDevice> deviceList = usbManager.getDeviceList();
            if (!deviceList.isEmpty()) {
                // The first device whose id matches is used; with no match the steps below are
                // skipped and serialPort stays null.
                for (UsbDevice candidate : deviceList.values()) {
                    if (candidate.getDeviceId() == device) {
                        usbDevice = candidate;
                        break;
                    }
                }

                if (usbDevice != null) {
                    UsbSerialProber usbSerialProber = UsbSerialProber.getDefaultProber();
                    ProbeTable customTable = new ProbeTable();
                    // This fallback table maps one product entry to the CDC ACM driver and is
                    // consulted only when the default prober finds no driver.
                    customTable.addProduct(5840, 2174, CdcAcmSerialDriver.class);
                    UsbSerialProber prober = new UsbSerialProber(customTable);
                    UsbSerialDriver serialDriver = usbSerialProber.probeDevice(usbDevice);
                    if (serialDriver == null) {
                        serialDriver = prober.probeDevice(usbDevice);
                    }

                    if (serialDriver != null) {
                        // port indexes the driver's port list; a value past its end throws from
                        // get.
                        serialPort = serialDriver.getPorts().get(port);
                        connection = usbManager.openDevice(usbDevice);
                        try {
                            serialPort.open(connection);
                            // 8 data bits, one stop bit, and parity 0, the library's no-parity
                            // constant.
                            serialPort.setParameters(baud, 8, 1, 0);
                        } catch (IOException iOException) {
                            // On failure serialPort still holds the driver's port, though it is
                            // not open.
                            Toast.makeText(requireContext(), "DrinkTest desconectado cierre app y conecte", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs only while the fragment is still attached; the new-task and clear-task flags
        // replace the current task with a fresh MainActivity.
        if (isAdded() && getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // Close errors are swallowed so the rest of the teardown still runs.
        if (serialPort != null && serialPort.isOpen()) {
            try {
                serialPort.close();
            } catch (Exception e) {
            }
        }

        Runnable runnable = pendingRunnable;
        if (runnable != null) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }

        // Removing every callback and message and setting the handler to null stops queued work;
        // BreathCountdown.onFinish checks for this null.
        Handler activeHandler = handler;
        if (activeHandler != null) {
            activeHandler.removeCallbacksAndMessages(null);
            handler = null;
        }

        StringBuilder sb = readings;
        if (sb != null) {
            sb.setLength(0);
        }
    }

    public static void showResult(ValvaTiaFragment valvaTiaFragment, String finalPeak) {
        // Turns a comma decimal separator into a dot, then posts BackgroundTask with mode 1.
        // Called from the UI thread, runOnUiThread runs it at once.
        finalPeak = finalPeak.replace(",", ".");
        valvaTiaFragment.getActivity().runOnUiThread(new BackgroundTask(valvaTiaFragment, finalPeak, finalPeak, 1));
    }

    // Converts a raw reading into the displayed value; readings up to 60 give "0.00"
    public static String formatValue(double peak) {
        String result = "0.00";
        if (peak > 60.0d) {
            // DecimalFormat uses the default locale, so the text may hold a comma. Example: 100
            // gives exp(1.47) = 4.349, times 0.0297 = 0.129, shown as "0.13"; 200 gives "0.56" and
            // 330 gives "3.80".
            result = new DecimalFormat("0.00").format(Math.exp(peak * 0.0147d) * 0.0297d);
        }
        return result;
    }

}
