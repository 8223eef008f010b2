// Stand-in for the DrinkTest breathalyzer, the USB device itself, under Robolectric (tests and example only).
package breathalyzer;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A CDC-ACM device that answers on every connection the app opens to it. Each byte it receives is
 * a ping and gets one answer: while it warms up, a sensor reading "NN.NN" that starts at warmUp and
 * changes by -cooling each ping, until a reading of 45 or less leaves it warm; once warm, the raw
 * reading at rest, "0" and a newline. What it reads while blown into goes to the app by send().
 * Use: run with {@code @Config(shadows = Breathalyzer.Link.class)} and call attach(permitted) (or
 * attach(vendorId, productId, permitted) for another id) after Robolectric has started.
 */
public final class Breathalyzer {
    public static final int VENDOR_ID = 0x16D0;
    public static final int PRODUCT_ID = 0x087E;
    private static final Map<String, Breathalyzer> ATTACHED = new ConcurrentHashMap<>();
    private static int count;

    public final UsbDevice device;
    public volatile float warmUp = 90;
    public volatile float cooling = 15;
    public volatile boolean warm;
    /** The last line coding the app set, as "9600 8N1". */
    public volatile String lineCoding;
    /** Every byte the app has sent it, as text. */
    public final StringBuffer received = new StringBuffer();
    private final List<Link> links = new CopyOnWriteArrayList<>();

    public static Breathalyzer attach(boolean permitted) {
        return attach(VENDOR_ID, PRODUCT_ID, permitted);
    }

    public static Breathalyzer attach(int vendorId, int productId, boolean permitted) {
        Breathalyzer breathalyzer = new Breathalyzer(vendorId, productId);
        ATTACHED.put(breathalyzer.device.getDeviceName(), breathalyzer);
        UsbManager usbManager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        Shadows.shadowOf(usbManager).addOrUpdateUsbDevice(breathalyzer.device, permitted);
        return breathalyzer;
    }

    private Breathalyzer(int vendorId, int productId) {
        UsbInterface control = new UsbInterface(0, 0, "CDC control", UsbConstants.USB_CLASS_COMM, 2, 1);
        UsbInterface data = new UsbInterface(1, 0, "CDC data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        // IN packets of one byte: Robolectric's UsbRequest completes only once its whole buffer is full.
        data.setEndpoints(new Parcelable[] {
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 1, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0x80, 50);
        configuration.setInterfaces(new Parcelable[] {control, data});
        device = new UsbDevice.Builder("/dev/bus/usb/001/" + (++count), vendorId, productId,
                UsbConstants.USB_CLASS_COMM, 0, 0, "DrinkTest", "DrinkTest", "1.0",
                new UsbConfiguration[] {configuration}, "0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
    }

    /** Sends text to the app on every open connection, unasked: the raw readings while blown into, one a line. */
    public void send(String text) {
        for (Link link : links) {
            try {
                link.deliver(text.getBytes(StandardCharsets.US_ASCII));
            } catch (IllegalStateException released) {
                // the port was closed just now, before its reader noticed: the bytes are lost
                links.remove(link);
            }
        }
    }

    /**
     * With the defaults 90 and 15 the answers are 90.00, 75.00, 60.00 and 45.00, which sets warm,
     * then "0\n" from the next ping on.
     */
    private synchronized String answer() {
        if (!warm) {
            float reading = warmUp;
            warm = reading <= 45;
            warmUp = reading - cooling;
            return String.format(Locale.ROOT, "%.2f", reading);
        }
        return "0\n";
    }

    /** Answers each byte from the app until the connection is released. */
    private void serve(Link link) {
        InputStream fromApp = link.getOutgoingDataStream();
        try {
            int ping;
            while ((ping = fromApp.read()) >= 0) {
                received.append((char) ping);
                link.deliver(answer().getBytes(StandardCharsets.US_ASCII));
            }
        } catch (IOException | IllegalStateException released) {
            // the port was closed
        }
        links.remove(link);
    }

    /** The connection's shadow: hands each claimed connection to its device and keeps the line coding. */
    @Implements(UsbDeviceConnection.class)
    public static class Link extends ShadowUsbDeviceConnection {
        @RealObject
        UsbDeviceConnection connection;

        private Breathalyzer device() {
            UsbDevice usbDevice = ReflectionHelpers.getField(connection, "mDevice");
            return ATTACHED.get(usbDevice.getDeviceName());
        }

        @Override
        @Implementation
        protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
            boolean claimed = super.claimInterface(usbInterface, force);
            Breathalyzer device = device();
            if (claimed && device != null) {
                device.links.add(this);
                Thread thread = new Thread(() -> device.serve(this), "Breathalyzer");
                thread.setDaemon(true);
                thread.start();
            }
            return claimed;
        }

        /** Robolectric's pipes wake their reader only on flush (else within a second): flush each write. */
        private static void flush(Object pipe) {
            try {
                ((PipedOutputStream) pipe).flush();
            } catch (IOException closed) {
                // the other end is gone
            }
        }

        void deliver(byte[] bytes) {
            writeIncomingData(bytes);
            flush(ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(this, "dataListener"), "this$0"), "incomingDataPipedOutputStream"));
        }

        @Override
        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            int sent = super.bulkTransfer(endpoint, buffer, length, timeout);
            flush(ReflectionHelpers.getField(this, "outgoingDataPipedOutputStream"));
            return sent;
        }

        @Override
        @Implementation
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            Breathalyzer device = device();
            // Only the CDC SET_LINE_CODING request (0x20, seven bytes) is recorded: little-endian
            // baud, then stop bits, parity and data bits, so bytes 80 25 00 00 00 00 08 give "9600
            // 8N1".
            if (device != null && request == 0x20 && length == 7) {
                int baud = (buffer[0] & 0xff) | (buffer[1] & 0xff) << 8 | (buffer[2] & 0xff) << 16 | (buffer[3] & 0xff) << 24;
                device.lineCoding = baud + " " + buffer[6] + "NOEMS".charAt(buffer[5]) + new String[] {"1", "1.5", "2"}[buffer[4]];
            }
            return super.controlTransfer(requestType, request, value, index, buffer, length, timeout);
        }

        @Resetter
        public static void reset() {
            ATTACHED.clear();
        }
    }
}
