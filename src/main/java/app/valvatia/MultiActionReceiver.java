/*
 * Handles broadcasts in three modes fixed at construction. Mode 0 opens the ports of a newly
 * attached USB serial device for a DriverFragment. Mode 1 forwards the broadcast to another
 * object. The default mode checks the action and either logs a problem or schedules a task on the
 * target's scheduler. The one-argument constructor always selects the default mode.
 */
package app.valvatia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.zzpn;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.IOException;

import n1.P_2;
import n1.m0_2;
import n1.p0_2;
import n1.w_2;

public final class MultiActionReceiver extends BroadcastReceiver {
    public final int mode;
    public final Object target;

    public MultiActionReceiver(p0_2 service) {
        this.mode = 2;
        this.target = service;
    }

    public MultiActionReceiver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Open every port of a newly attached USB serial device
                if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (usbDevice != null) {
                        DriverFragment driverFragment = (DriverFragment) this.target;
                        // Without USB permission, a toast is shown and the host activity is
                        // finished instead of opening the device.
                        if (driverFragment.usbManager.hasPermission(usbDevice)) {
                            // A device the default prober does not recognize yields null and is
                            // ignored.
                            UsbSerialDriver probeDevice = UsbSerialProber.getDefaultProber().probeDevice(usbDevice);
                            if (probeDevice != null) {
                                // Each port is opened with its own openDevice connection; an
                                // IOException is caught per port so the remaining ports are still
                                // tried.
                                for (int i = 0; i < probeDevice.getPorts().size(); i++) {
                                    UsbSerialPort usbSerialPort = probeDevice.getPorts().get(i);
                                    try {
                                        usbSerialPort.open(driverFragment.usbManager.openDevice(usbDevice));
                                        // The parameters are 9600 baud, 8 data bits, 1 stop bit
                                        // and parity 0.
                                        usbSerialPort.setParameters(9600, 8, 1, 0);
                                    } catch (IOException unused) {
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        Toast.makeText(context, "Enviando solicitud de autorización...", Toast.LENGTH_LONG).show();
                        driverFragment.getActivity().finish();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((h0.f_2) this.target).i();
                return;
            default:
                p0_2 service = (p0_2) this.target;
                // A null intent, a null action and an unknown action are only logged, each with
                // its own message.
                if (intent == null) {
                    P_2 logger = service.j;
                    p0_2.d(logger);
                    logger.j.a("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    P_2 logger = service.j;
                    p0_2.d(logger);
                    logger.j.a("App receiver called with null action");
                    return;
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    // The triggers action schedules work only when both checks pass; otherwise it
                    // returns silently without logging.
                    if (zzpn.zza() && service.h.q(null, w_2.I0)) {
                        P_2 logger = service.j;
                        p0_2.d(logger);
                        logger.o.a("App receiver notified triggers are available");
                        m0_2 scheduler = service.k;
                        p0_2.d(scheduler);
                        // Task code 28 is given the service as its target before being passed to
                        // the scheduler.
                        TaskRunnable task = new TaskRunnable(28);
                        task.target = service;
                        scheduler.n(task);
                        return;
                    }
                    return;
                } else {
                    P_2 logger = service.j;
                    p0_2.d(logger);
                    logger.j.a("App receiver called with unknown action");
                    return;
                }
        }
    }
}
