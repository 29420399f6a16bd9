package app.ads3;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The ad-loader token store: queue holds the names of the tokens that have come in. */
public final class TokenInfo {
    public final Queue queue = new ConcurrentLinkedQueue();
}
