/*
 * Lists attached USB serial devices and starts polling each permitted port that opens. onCreate
 * must run first: it registers a receiver for device-attach broadcasts and builds the adapter over
 * the shared entries list that scanDevices rebuilds. onResume rescans when nothing is connected,
 * or when no attached device has permission any more, and then posts a delayed task for one second
 * later. Each opened port gets its own single-thread executor that runs a BackgroundTask every
 * second. Progress updates reach the UI only through the handler, and only when they increase.
 */
package app.valvatia;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import com.hoho.android.usbserial.driver.ProbeTable;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import com.example.drinktest.R;

import common.DelayedTask;
import androidx.fragment.app.ListFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DriverFragment extends ListFragment {

    public TextView connectText;
    public TextView statusText;
    public Button continueButton;

    public final int baudRate = 9600;

    public UsbManager usbManager;
    public ProgressBar progressBar;
    public int tick = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so UI
     * work posted here runs on that thread.
     */
    public final Handler handler = new Handler();
    public int progress = 0;

    /**
     * Volatile so that a value written on one thread is seen by the polling threads without extra
     * locking.
     */
    public volatile boolean stopReading = false;
    /**
     * A one-element array lets the count change even though the reference is final.
     */
    public final int[] pingCount = {0};
    public final StringBuilder receivedString = new StringBuilder();
    public final String[] readings = new String[90];
    public final float[] readingValues = new float[90];
    public int calentandoIndex = 0;
    public boolean connected = false;


    public final MultiActionReceiver usbReceiver;


    public final void updateProgress(int newProgress) {
        // Progress only moves forward: with progress at 40, a call with 30 or 40 does nothing, and
        // a call with 55 stores 55 and posts one UI update.
        if (newProgress > progress) {
            progress = newProgress;
            handler.post(new UiUpdateTask(this, newProgress, 0));
        }
    }

    public final void scanDevices() {
        // While connected the scan is skipped, so the list and the open ports stay as they are.
        if (!connected) {
            UsbManager usbMan = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
            UsbSerialProber defaultProber = UsbSerialProber.getDefaultProber();
            // Extra VID/PID that is probed as a CDC-ACM device
            ProbeTable customTable = new ProbeTable();
            customTable.addProduct(0x16D0, 0x087E, CdcAcmSerialDriver.class);
            UsbSerialProber prober = new UsbSerialProber(customTable);
            // Set only for a port that opened and is polled, so a device whose ports fail to open
            // is scanned again.
            boolean connected_ = connected;
            this.entries.clear();
            for (UsbDevice device : usbMan.getDeviceList().values()) {
                // The default prober is tried first, and the custom table is only a fallback for
                // devices it does not recognise.
                UsbSerialDriver driver = defaultProber.probeDevice(device);
                if (driver == null) {
                    driver = prober.probeDevice(device);
                }
                if (driver != null) {
                    // A recognised device without permission adds no entry. An unrecognised device
                    // still gets one entry with port 0 and a null driver.
                    if (usbMan.hasPermission(device)) {
                        for (int port = 0; port < driver.getPorts().size(); port++) {
                            // The entry is added before the port is opened, so a port that fails
                            // to open is still listed.
                            this.entries.add(new UsbPortInfo(device, port, driver));
                            UsbSerialPort serialPort = driver.getPorts().get(port);
                            // Each port opens its own device connection.
                            UsbDeviceConnection usbConnection = usbMan.openDevice(device);
                            if (serialPort != null && usbConnection != null) {
                                try {
                                    serialPort.open(usbConnection);
                                    // Poll the opened port once per second
                                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                                    executor.scheduleWithFixedDelay(new BackgroundTask(this, executor, serialPort, 0), 0, 1, TimeUnit.SECONDS);
                                    connected_ = true;
                                } catch (IOException ignored) {
                                    // On failure only this connection is closed and the loop moves
                                    // on. connected_ keeps whatever value earlier ports gave it.
                                    usbConnection.close();
                                }
                            }
                        }
                    }
                } else {
                    this.entries.add(new UsbPortInfo(device, 0, null));
                }
            }
            this.connected = connected_;
            // The adapter is created in onCreate(), so onCreate() must run before any scan.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is given this same list, so clearing and refilling it in scanDevices shows up
     * after notifyDataSetChanged.
     */
    public final ArrayList<UsbPortInfo> entries = new ArrayList();
    public WarmUpListAdapter adapter;


    public DriverFragment() {
        // Created once here so that onCreate() registers and onDestroy() unregisters the same one.
        usbReceiver = new MultiActionReceiver(this, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        usbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);

        // Only attach broadcasts are filtered. Detachment is noticed only when onResume finds no
        // permitted device.
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        getActivity().registerReceiver(usbReceiver, filter);
        adapter = new WarmUpListAdapter(this, getActivity(), entries);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(usbReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Handler permisionHandler = new Handler();
        if (this.connected) {
            if (this.isAdded() && this.getActivity() != null) {
                UsbDevice device = null;
                UsbManager usbMan = (UsbManager) this.getActivity().getSystemService(Context.USB_SERVICE);
                // Any attached device with permission counts as still connected, whether or not it
                // is the device whose port was opened.
                for (UsbDevice v : usbMan.getDeviceList().values()) {
                    if (v != null) {
                        if (usbMan.hasPermission(v)) {
                            device = v;
                            break;
                        }
                    }
                }
                // No attached device with permission: no longer connected, scan again
                if (device == null) {
                    this.connected = false;
                    scanDevices();
                }
            }
        } else if (!this.connected) {
            if (this.isAdded() && this.getActivity() != null) {
                scanDevices();
            }
        }
        // Posted on every resume, whichever branch ran above, with a one-second delay.
        permisionHandler.postDelayed(new DelayedTask(this, permisionHandler, 1, false), 1000);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);
        setListAdapter(null);
        setEmptyText("Conecta tu DrinkTest...");
        // The empty view is a TextView, so this cast holds. It is shown only while the adapter has
        // no entries.
        TextView textView = (TextView) getListView().getEmptyView();
        textView.setTextAppearance(R.style.EmptyText);
        textView.setTextSize(14.0F);
        textView.setTextColor(Color.WHITE);
        textView.setLetterSpacing(0.1F);

        // The adapter from onCreate is attached after the empty view is styled.
        setListAdapter(this.adapter);
    }
}
