/*
 * Fans each SessionConsumer call out to a set of listeners through the inherited dispatchEvent, so
 * one object can stand in for many consumers. Most methods wrap their arguments in a small
 * callback object that the registry applies to every listener. Two methods instead pass an
 * argument-free callback: notifyNone uses a shared static instance, and logEvent uses a new
 * reporter object.
 */
package app.ads3;

import java.util.Set;

import app.lottie.NetworkCache;
import events.StaticCallback;

public final class ListenerBroadcaster extends ListenerRegistry2 implements SessionConsumer
{
    public ListenerBroadcaster(final Set set) {
        super(set);
    }
    
    @Override
    public final void broadcastClose() {
        // The cast assumes every registered listener is a SessionConsumer. Any other listener type
        // would fail with ClassCastException.
        this.dispatchEvent(listener -> ((SessionConsumer) listener).broadcastClose());
    }
    
    @Override
    public final void notifyNone() {
        this.dispatchEvent(StaticCallback.INSTANCE);
    }
    
    @Override
    public final void logEvent(final String s) {
        this.dispatchEvent(new MalformedJsonReporter());
    }
    
    @Override
    public final void logInfo(final String s) {
        this.dispatchEvent(new StringCallback(3, s));
    }
    
    @Override
    public final void logWarning(final String s) {
        this.dispatchEvent(new NetworkCache(3, s));
    }
    
    @Override
    public final void logPair(final String s, final String s2) {
        // Both strings are carried together, so every listener receives the same pair.
        this.dispatchEvent(new PairCallback(s, s2));
    }
}
