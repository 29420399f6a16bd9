/*
 * Data source that reads UDP datagrams addressed by a URI's host and port. open binds a socket to
 * that address, joining the group for multicast addresses, with an 8-second receive timeout. read
 * returns each datagram across as many calls as the caller's size requires, and close leaves the
 * group, closes the socket and resets state. Listeners are notified at initialization, start, each
 * received packet and end.
 */
package app.ads3;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseTransfer {
    /**
     * Holds one datagram; DatagramPacket truncates any payload longer than 2000 bytes.
     */
    public final byte[] buffer = new byte[2000];
    public final DatagramPacket packet = new DatagramPacket(buffer, 0, 2000);
    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    /**
     * Unread bytes of the current datagram; zero makes the next read receive a new packet.
     */
    public int bytesRemaining;
    /**
     * Set only after open succeeds, so close reports the transfer end once per successful open.
     */
    public boolean opened;

    public UdpDataSource() {
        super(true);
    }

    @Override
    public long open(DataSpec dataSpec) throws DataSourceException {
        this.uri = dataSpec.uri;
        String host = this.uri.getHost();
        // Throws NullPointerException if the URI has no host.
        host.getClass();
        int port = this.uri.getPort();
        notifyTransferInitializing(dataSpec);
        try {
            this.address = InetAddress.getByName(host);
            var socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(this.address);
                // The multicast socket doubles as the general socket, so read uses a single field
                // either way.
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            // A receive that waits past 8000 ms surfaces in read as error 2002.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            throw new DataSourceException(2006, e);
        } catch (IOException e) {
            throw new DataSourceException(2001, e);
        }
        this.opened = true;
        notifyTransferStart(dataSpec);
        // Returns -1 rather than a byte count, since no length is known for a datagram stream.
        return -1L;
    }

    @Override
    public int read(byte[] target, int offset, int size) throws DataSourceException {
        // A zero-size request returns without receiving, so no datagram is consumed.
        if (size == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            try {
                this.socket.receive(this.packet);
                this.bytesRemaining = this.packet.getLength();
                notifyBytesTransferred(this.bytesRemaining);
            } catch (SocketTimeoutException e) {
                throw new DataSourceException(2002, e);
            } catch (IOException e) {
                throw new DataSourceException(2001, e);
            }
        }
        var packetLength = this.packet.getLength();
        var bytesRemaining = this.bytesRemaining;
        // Bytes are taken from the end of the packet backwards by count. For example, with a
        // packet length of 1200 and size 500, successive calls copy 500 bytes from 0, 500 bytes
        // from 500, then 200 bytes from 1000, and the next call receives again.
        var bytesToRead = Math.min(bytesRemaining, size);
        System.arraycopy(
                this.buffer, packetLength - bytesRemaining, target, offset, bytesToRead);
        this.bytesRemaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() {
        this.uri = null;
        if (this.multicastSocket != null) {
            try {
                // The group is left before the shared socket is closed below.
                this.multicastSocket.leaveGroup(this.address);
            } catch (IOException e) {
                // Failure to leave the group is ignored.
            }
            this.multicastSocket = null;
        }
        if (this.socket != null) {
            this.socket.close();
            this.socket = null;
        }
        this.address = null;
        // Clearing the count makes the first read after reopening start with a fresh receive.
        this.bytesRemaining = 0;
        if (this.opened) {
            this.opened = false;
            notifyTransferEnd();
        }
    }
}
