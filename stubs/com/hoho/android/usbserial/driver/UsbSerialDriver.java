// Replacement for usb-serial-for-android's UsbSerialDriver: a probed device and its serial ports.
package com.hoho.android.usbserial.driver;

import java.util.List;

public interface UsbSerialDriver {

    List<UsbSerialPort> getPorts();
}
