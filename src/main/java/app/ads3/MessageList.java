/*
 * Holds a list of values. The second constructor wraps a single item in an already completed
 * future and stores it in an immutable one-element list.
 */
package app.ads3;

import app.util.FutureUtils;

import java.util.Collections;
import java.util.List;

public final class MessageList {
    public final List values;

    public MessageList(List values) {
        this.values = values;
    }

    public MessageList(FirstData item) {
        this.values = Collections.singletonList(FutureUtils.immediateFuture(item));
    }
}
