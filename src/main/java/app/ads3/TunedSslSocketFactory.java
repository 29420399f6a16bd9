/*
 * SSL socket factory that leaves socket creation to the platform default factory, then tunes and
 * records every socket it creates. Each createSocket variant passes its arguments straight to the
 * delegate, applies configureSocket, and returns that same socket. Cipher suites and handshake
 * behaviour therefore come from the default factory.
 */
package app.ads3;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TunedSslSocketFactory extends SSLSocketFactory {
    /**
     * Taken from SSLSocketFactory.getDefault when the instance is built.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    public final SocketConfig config;

    public TunedSslSocketFactory(SocketConfig socketConfig) {
        this.config = socketConfig;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public final void configureSocket(Socket socket) throws SocketException {
        int receiveBufferSize = this.config.receiveBufferSize;
        // A size of 0 or less keeps the system's receive buffer size.
        if (receiveBufferSize > 0) {
            socket.setReceiveBufferSize(receiveBufferSize);
        }
        // Every created socket is added to the shared config collection, including ones that wrap
        // an existing socket.
        this.config.sockets.add(socket);
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        Socket socket = this.delegate.createSocket(str, i);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket socket = this.delegate.createSocket(str, i, inetAddress, i2);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, i);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // This variant layers SSL over an already connected socket; the autoClose flag z is passed
        // through unchanged.
        Socket socket1 = this.delegate.createSocket(socket, str, i, z);
        configureSocket(socket1);
        return socket1;
    }
}
