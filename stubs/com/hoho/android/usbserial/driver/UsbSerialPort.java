// Replacement for usb-serial-for-android's UsbSerialPort: one serial port, its bytes carried over a
// UsbDeviceConnection.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

public interface UsbSerialPort {

    void open(UsbDeviceConnection connection) throws IOException;

    boolean isOpen();

    void close() throws IOException;

    /** Waits up to timeout ms for bytes from the device; returns how many were copied, 0 if none came. */
    int read(byte[] dest, int timeout) throws IOException;

    void write(byte[] src, int timeout) throws IOException;

    /** stopBits 1, 2, or 3 for 1.5; parity 0 none, 1 odd, 2 even, 3 mark, 4 space. */
    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;
}
