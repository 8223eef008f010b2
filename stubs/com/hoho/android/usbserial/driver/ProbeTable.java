// Replacement for usb-serial-for-android's ProbeTable: which driver serves which vendor and product id.
package com.hoho.android.usbserial.driver;

import java.util.HashMap;
import java.util.Map;

public class ProbeTable {

    private final Map<Long, Class<? extends UsbSerialDriver>> products = new HashMap<>();

    public ProbeTable addProduct(int vendorId, int productId, Class<? extends UsbSerialDriver> driverClass) {
        products.put(((long) vendorId << 16) | productId, driverClass);
        return this;
    }

    /**
     * Takes raw ids, unlike the library's public findDriver(UsbDevice).
     */
    Class<? extends UsbSerialDriver> findDriver(int vendorId, int productId) {
        return products.get(((long) vendorId << 16) | productId);
    }
}
