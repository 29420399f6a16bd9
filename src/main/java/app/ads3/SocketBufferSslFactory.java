/*
 * SSL socket factory that hands each socket request to the platform default SSLSocketFactory and
 * passes each created socket through configureSocket before returning it. configureSocket applies
 * the config's retryLimit as the receive buffer size when it is positive, then adds the socket to
 * the config's listeners collection, so the config holds every socket this factory makes. Cipher
 * suite queries are answered by the default factory unchanged.
 */
package app.ads3;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class SocketBufferSslFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final HttpDataSource2 config;

    public SocketBufferSslFactory(final HttpDataSource2 config) {
        super();
        // The delegate is the process-wide default factory, fetched once at construction.
        this.delegate = (SSLSocketFactory)SSLSocketFactory.getDefault();
        this.config = config;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(final Socket socket, final String s, final int n, final boolean b) throws IOException {
        // This overload layers TLS over an existing socket to the given host and port; the
        // autoClose flag is passed through as given.
        final Socket socket2 = this.delegate.createSocket(socket, s, n, b);
        this.configureSocket(socket2);
        return socket2;
    }

    @Override
    public final Socket createSocket(final InetAddress inetAddress, final int n, final InetAddress inetAddress2, final int n2) throws IOException {
        final Socket socket = this.delegate.createSocket(inetAddress, n, inetAddress2, n2);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(final String s, final int n, final InetAddress inetAddress, final int n2) throws IOException {
        final Socket socket = this.delegate.createSocket(s, n, inetAddress, n2);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(final InetAddress inetAddress, final int n) throws IOException {
        final Socket socket = this.delegate.createSocket(inetAddress, n);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(final String s, final int n) throws IOException {
        final Socket socket = this.delegate.createSocket(s, n);
        this.configureSocket(socket);
        return socket;
    }

    public final void configureSocket(final Socket socket) throws SocketException {
        // The retryLimit value is used as a byte count for the receive buffer. Zero or a negative
        // value leaves the platform size untouched, and for example 65536 asks for a 64 KiB
        // buffer.
        final int retryLimit = this.config.retryLimit;
        if (retryLimit > 0) {
            socket.setReceiveBufferSize(retryLimit);
        }
        // The socket is recorded only after sizing: if setReceiveBufferSize throws
        // SocketException, the socket is never added and the caller gets the exception instead of
        // the socket.
        this.config.listeners.add(socket);
    }
}
