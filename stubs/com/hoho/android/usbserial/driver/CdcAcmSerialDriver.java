// Replacement for usb-serial-for-android's CdcAcmSerialDriver: a USB CDC-ACM device with one port.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Drives a CDC-ACM device through a single port: open claims the data interface, finds its bulk
 * endpoints and starts a daemon reader thread that keeps a UsbRequest queued on the IN endpoint
 * and buffers what arrives; read waits on that buffer, and write and setParameters go out by bulk
 * and control transfer.
 */
public class CdcAcmSerialDriver implements UsbSerialDriver {

    private final List<UsbSerialPort> ports;

    public CdcAcmSerialDriver(UsbDevice device) {
        ports = Collections.singletonList(new CdcAcmSerialPort(device));
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }

    /**
     * Bytes to the device go out by bulk transfer on the data interface. Bytes from it come in
     * through a UsbRequest that a reader thread keeps queued and collects with requestWait, so that
     * read() can wait with a timeout.
     */
    static final class CdcAcmSerialPort implements UsbSerialPort {
        private final UsbDevice device;
        private UsbDeviceConnection connection;
        private UsbInterface controlInterface;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;
        private UsbRequest request;
        // Bytes received and not read yet; also the lock the reader thread notifies on.
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();

        CdcAcmSerialPort(UsbDevice device) {
            this.device = device;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) {
                throw new IOException("Already open");
            }
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                    controlInterface = usbInterface;
                } else if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                    dataInterface = usbInterface;
                }
            }
            if (dataInterface == null || !connection.claimInterface(dataInterface, true)) {
                throw new IOException("Could not claim the CDC data interface");
            }
            for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = dataInterface.getEndpoint(i);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        readEndpoint = endpoint;
                    } else {
                        writeEndpoint = endpoint;
                    }
                }
            }
            request = new UsbRequest();
            request.initialize(connection, readEndpoint);
            this.connection = connection;
            Thread reader = new Thread(() -> receive(connection, request), "CdcAcmSerialPort reader");
            reader.setDaemon(true);
            reader.start();
        }

        private void receive(UsbDeviceConnection connection, UsbRequest request) {
            ByteBuffer buffer = ByteBuffer.allocate(readEndpoint.getMaxPacketSize());
            try {
                while (request.queue(buffer) && connection.requestWait() == request) {
                    synchronized (received) {
                        received.write(buffer.array(), 0, buffer.position());
                        received.notifyAll();
                    }
                    buffer.clear();
                }
            } catch (RuntimeException closed) {
                // the request was closed while it waited
            }
        }

        @Override
        public boolean isOpen() {
            return connection != null;
        }

        @Override
        public void close() throws IOException {
            // A port that is not open closes without error here, whereas the library throws an
            // IOException.
            if (connection != null) {
                request.cancel();
                request.close();
                connection.releaseInterface(dataInterface);
                connection.close();
                connection = null;
            }
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            checkOpen();
            // With a timeout of 0 this returns 0 at once when nothing is buffered, unlike the
            // library, where 0 means waiting without limit.
            long end = System.currentTimeMillis() + timeout;
            synchronized (received) {
                try {
                    while (received.size() == 0) {
                        long left = end - System.currentTimeMillis();
                        if (left <= 0) {
                            return 0;
                        }
                        received.wait(left);
                    }
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
                byte[] bytes = received.toByteArray();
                int count = Math.min(bytes.length, dest.length);
                System.arraycopy(bytes, 0, dest, 0, count);
                received.reset();
                received.write(bytes, count, bytes.length - count);
                return count;
            }
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            checkOpen();
            if (connection.bulkTransfer(writeEndpoint, src, src.length, timeout) < 0) {
                throw new IOException("Write failed");
            }
        }

        /** Sends the CDC SET_LINE_CODING request to the control interface. */
        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // Baud rate, data bits and parity are sent unchecked here, unlike the library, which
            // throws IllegalArgumentException for a baud rate of 0 or less.
            checkOpen();
            byte stopBitsCode = (byte) (stopBits == 2 ? 2 : stopBits == 3 ? 1 : 0);
            byte[] lineCoding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                    stopBitsCode, (byte) parity, (byte) dataBits};
            int index = controlInterface != null ? controlInterface.getId() : 0;
            if (connection.controlTransfer(0x21, 0x20, 0, index, lineCoding, lineCoding.length, 5000) < 0) {
                throw new IOException("Setting the line coding failed");
            }
        }

        private void checkOpen() throws IOException {
            if (connection == null) {
                throw new IOException("Port not open");
            }
        }
    }
}
