// Replacement for usb-serial-for-android's UsbSerialProber: finds a device's driver by its vendor and
// product id in a ProbeTable.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

public class UsbSerialProber {

    private final ProbeTable probeTable;

    public UsbSerialProber(ProbeTable probeTable) {
        this.probeTable = probeTable;
    }

    /** Knows the Arduino Uno R3 (a CDC-ACM board); other devices need a table of their own. */
    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber(new ProbeTable().addProduct(0x2341, 0x0043, CdcAcmSerialDriver.class));
    }

    /** Returns null when the table has no driver for the device. */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        Class<? extends UsbSerialDriver> driverClass = probeTable.findDriver(device.getVendorId(), device.getProductId());
        if (driverClass == null) {
            return null;
        }
        try {
            return driverClass.getConstructor(UsbDevice.class).newInstance(device);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
