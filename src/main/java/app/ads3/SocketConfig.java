package app.ads3;

import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What TunedSslSocketFactory applies to each socket it makes (a receive buffer size when above
 * 0), and the sockets it has made, so that their owner can close them.
 */
public final class SocketConfig {
    public int receiveBufferSize;
    public final Set<Socket> sockets = Collections.synchronizedSet(new HashSet<Socket>());
}
