/*
 * Robolectric tests of the USB device list, the DriverFragment that MainActivity shows under the
 * "devices" tag. They cover the empty list and the back button, warm-up progress fed by the
 * breathalyzer's readings, and continue opening the test screen. They also cover attach broadcasts
 * with and without permission, devices with no driver or no openable port, and devices unplugged
 * before resume. start builds the activity and keeps the fragment in a field the tests read. await
 * and idle let the main looper run what the list's reading thread posts. readTask and reading run
 * the list's BackgroundTask by hand on the test's own executor, one reading at a time, so progress
 * can be checked after each.
 */
package com.example.drinktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.valvatia.BackgroundTask;
import app.valvatia.DriverFragment;
import app.valvatia.ValvaTiaFragment;

import breathalyzer.Breathalyzer;

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import com.hoho.android.usbserial.driver.ProbeTable;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Breath test, part 1: the device list MainActivity opens, with the breathalyzer stand-in on USB. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Breathalyzer.Link.class)
public class DeviceListTest {
    private DriverFragment fragment;
    private Breathalyzer breathalyzer;
    private BackgroundTask readTask;
    /**
     * One thread, so each run of the read task finishes before the next is submitted; reading
     * waits on each run with get().
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /** Starts MainActivity as the menu's beer icon does. */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        fragment = (DriverFragment) activity.getSupportFragmentManager().findFragmentByTag("devices");
        return activity;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run what the list's reading thread posts, until done (at most 15 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails with no message if the condition never held within the polling window.
        assertTrue(done.getAsBoolean());
    }

    private static String text(TextView view) {
        // Null-safe because await's condition may be checked before the list has created its
        // views.
        return view == null ? null : view.getText().toString();
    }

    private void broadcastAttach() {
        // Delivers the attach broadcast carrying the breathalyzer's device, then idles so the
        // list's receiver handles it before the assertions.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, breathalyzer.device));
        idle();
    }

    @Test
    public void theListOpensEmptyUnderDevicesAndBackReturnsToTheMenu() {
        MainActivity activity = start();
        // The menu's home icon is not shown while the list is the only screen.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME);
        assertEquals(R.id.fragment, fragment.getId());
        TextView empty = (TextView) fragment.getListView().getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Conecta tu DrinkTest...", text(empty));
        // The empty text is 14 sp: 14 times the scaled density in pixels, e.g. 28 px at a scaled
        // density of 2.
        assertEquals(14 * activity.getResources().getDisplayMetrics().scaledDensity, empty.getTextSize(), 0.01);
        assertEquals(Color.WHITE, empty.getCurrentTextColor());
        assertEquals(0.1f, empty.getLetterSpacing(), 0.001);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MenuPrincipal.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void warmUpPingsAndCountsUpUntilAReadingOf45() throws Exception {
        breathalyzer = Breathalyzer.attach(true);
        // Starting the warm-up at 60 passes through 75% before reaching 100%. The last reading
        // kept is "45.00", and reading stops at that point.
        breathalyzer.warmUp = 60;
        start();
        assertEquals(1, fragment.getListAdapter().getCount());
        await(() -> "75%".equals(text(fragment.connectText)));
        assertEquals(75, fragment.progressBar.getProgress());
        assertEquals(View.INVISIBLE, fragment.continueButton.getVisibility());

        await(() -> "100%".equals(text(fragment.connectText)));
        assertEquals(View.INVISIBLE, fragment.progressBar.getVisibility());
        assertEquals(View.VISIBLE, fragment.continueButton.getVisibility());
        assertEquals("45.00", fragment.readings[1]);
        assertTrue(fragment.stopReading);
        // received holds everything the list wrote to the breathalyzer during warm-up.
        assertEquals("10", breathalyzer.received.toString());
    }

    @Test
    public void continueOpensTheTestOnTheBackStack() throws Exception {
        breathalyzer = Breathalyzer.attach(true);
        breathalyzer.warmUp = 45;
        MainActivity activity = start();
        // The button may not exist at first, so the null check guards the visibility check.
        await(() -> fragment.continueButton != null && fragment.continueButton.getVisibility() == View.VISIBLE);
        fragment.continueButton.performClick();
        idle();

        Fragment test = activity.getSupportFragmentManager().findFragmentByTag("Terminal");
        assertTrue(test instanceof ValvaTiaFragment);
        assertEquals(R.id.container, test.getId());
        // The test screen gets the device id, port 0 and 9600 baud as arguments, and is added to
        // the back stack, which enables the up button.
        Bundle arguments = test.getArguments();
        assertEquals(breathalyzer.device.getDeviceId(), arguments.getInt("device"));
        assertEquals(0, arguments.getInt("port"));
        assertEquals(9600, arguments.getInt("baud"));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void attachOpensAPermittedDeviceAt9600_8N1() {
        start();
        breathalyzer = Breathalyzer.attach(0x2341, 0x0043, true); // a board the default prober knows
        broadcastAttach();
        assertEquals("9600 8N1", breathalyzer.lineCoding);
    }

    @Test
    public void attachWithoutPermissionAsksForItAndCloses() {
        MainActivity activity = start();
        // Per the test's name, a false here attaches the breathalyzer without permission. The list
        // then asks for permission with a toast and finishes the activity.
        breathalyzer = Breathalyzer.attach(false);
        broadcastAttach();
        assertEquals("Enviando solicitud de autorización...", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeviceWithoutDriverIsListedAndContinueSaysSo() {
        // This vendor and product pair has no driver, so the single row's driver is null.
        // updateProgress(100) brings up the continue button without any warm-up.
        Breathalyzer.attach(0x1234, 0x5678, true);
        MainActivity activity = start();
        assertNull(fragment.entries.get(0).driver);
        fragment.updateProgress(100);
        idle();
        fragment.continueButton.performClick();
        assertEquals("No se encuentra Driver", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Terminal"));
    }

    @Test
    public void anUnpluggedDeviceIsDroppedOnResume() {
        breathalyzer = Breathalyzer.attach(true);
        // The controller is kept so the activity can be paused and resumed after the device is
        // removed from the USB manager.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (DriverFragment) controller.get().getSupportFragmentManager().findFragmentByTag("devices");
        assertTrue(fragment.connected);
        shadowOf(fragment.usbManager).removeUsbDevice(breathalyzer.device);
        controller.pause().resume();
        assertFalse(fragment.connected);
        assertEquals(0, fragment.getListAdapter().getCount());
    }

    @Test
    public void aPortThatWillNotOpenLeavesTheListUnconnectedAndTheTestSaysSo() {
        // A device with no configurations has no data interface, so its port cannot open and the
        // list stays unconnected.
        UsbDevice noDataInterface = new UsbDevice.Builder("/dev/bus/usb/002/1", Breathalyzer.VENDOR_ID, Breathalyzer.PRODUCT_ID,
                UsbConstants.USB_CLASS_COMM, 0, 0, "DrinkTest", "DrinkTest", "1.0", new UsbConfiguration[0], "0002",
                false, false, false, false, false).build(new IUsbSerialReader.Default());
        UsbManager usbManager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usbManager).addOrUpdateUsbDevice(noDataInterface, true);
        start();
        assertFalse(fragment.connected);
        fragment.updateProgress(100);
        idle();
        fragment.continueButton.performClick();
        idle();
        assertEquals("DrinkTest desconectado cierre app y conecte", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A list with one row (a device it has no driver for), and the list's read task on a port of
     * its own to a breathalyzer, run on its own thread as the list runs it, once per reading the
     * breathalyzer sends.
     */
    private void readTask() throws Exception {
        // The driverless device is attached before start, so the list has that one row. The
        // breathalyzer is attached only afterwards, and its port is probed and opened here rather
        // than by the list.
        Breathalyzer.attach(0x1234, 0x5678, true);
        start();
        breathalyzer = Breathalyzer.attach(true);
        // This probe table maps the breathalyzer's vendor and product ids to the CDC ACM driver,
        // so the probe finds a port for it.
        ProbeTable table = new ProbeTable().addProduct(Breathalyzer.VENDOR_ID, Breathalyzer.PRODUCT_ID, CdcAcmSerialDriver.class);
        UsbSerialPort port = new UsbSerialProber(table).probeDevice(breathalyzer.device).getPorts().get(0);
        port.open(fragment.usbManager.openDevice(breathalyzer.device));
        readTask = new BackgroundTask(fragment, executor, port, 0);
    }

    private void reading(String reading) throws Exception {
        // calentandoIndex serves as the marker that a whole reading was handled. The task is rerun
        // until it changes, at most 10 times, since one reading can take several runs to arrive.
        // The final idle then runs the UI updates the task posted.
        int index = fragment.calentandoIndex;
        breathalyzer.send(reading);
        for (int run = 0; fragment.calentandoIndex == index; run++) {
            assertTrue("no whole reading came", run < 10);
            executor.submit(readTask).get();
        }
        idle();
    }

    @Test
    public void progressOnlyGrows() throws Exception {
        readTask();
        // 60.00 moves progress to 75%. A later 90.00 would mean less progress, yet the bar stays
        // at 75% and reading goes on.
        reading("60.00");
        assertEquals("75%", text(fragment.connectText));
        reading("90.00");
        assertEquals("75%", text(fragment.connectText));
        assertEquals(75, fragment.progressBar.getProgress());
        assertFalse(fragment.stopReading);
    }

    @Test
    public void theNineteenthReadingAbove45AsksForCalibration() throws Exception {
        readTask();
        // Eighteen readings of 50.00 bring progress only to 90%, and reading continues.
        for (int i = 0; i < 18; i++) {
            reading("50.00");
        }
        assertEquals("90%", text(fragment.connectText));
        assertFalse(fragment.stopReading);
        // The nineteenth reading above 45 ends the warm-up with a red calibration message at 100%
        // and stops reading.
        reading("50.00");
        assertEquals("Calibra tu drinktest", text(fragment.statusText));
        assertEquals(Color.RED, fragment.statusText.getCurrentTextColor());
        assertEquals("100%", text(fragment.connectText));
        assertTrue(fragment.stopReading);
    }
}
