/*
 * Holds the USB device, port index and serial driver that together identify one serial port, as an
 * immutable value.
 */
package app.valvatia;

import android.hardware.usb.UsbDevice;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

public final class UsbPortInfo {
    public final UsbDevice device;
    public final int portNumber;
    public final UsbSerialDriver driver;

    public UsbPortInfo(UsbDevice device, int portNumber, UsbSerialDriver driver) {
        this.device = device;
        this.portNumber = portNumber;
        this.driver = driver;
    }
}
