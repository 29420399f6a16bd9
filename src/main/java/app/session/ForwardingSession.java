/*
 * Wraps an EventLogger so that each overridden method passes its arguments unchanged to one
 * delegate and returns whatever that delegate returns. The class adds no state or checks of its
 * own, so its behaviour is entirely that of the logger supplied to the constructor.
 */
package app.session;

import android.os.Bundle;

import app.measurement2.EventLogger;

import java.util.List;
import java.util.Map;

/**
 * Extends the EventLogger class to forward all calls to a given delegate.
 */
public final class ForwardingSession extends BaseSession {
    /**
     * Receives every forwarded call; it is final, so it is fixed at construction and never
     * replaced.
     */
    public final EventLogger delegate;

    public ForwardingSession(EventLogger sink) { delegate = sink; }

    @Override
    public void setDefaults(Bundle defaults) { delegate.setDefaults(defaults); }


    @Override
    public void clearEvent(String x) { delegate.clearEvent(x); }
    @Override
    public void clearUserId(String x) { delegate.clearUserId(x); }
    @Override
    public String getName() { return delegate.getName(); }
    @Override
    public String getAppId() { return delegate.getAppId(); }
    @Override
    public String getInstanceId() { return delegate.getInstanceId(); }
    @Override
    public long getTimestamp() { return delegate.getTimestamp(); }
    @Override
    public String getType() { return delegate.getType(); }
    @Override
    public void logEvent(String a, String b, Bundle c) { delegate.logEvent(a, b, c); }
    /**
     * This overload hands all five arguments to the delegate's matching overload in the same
     * order.
     */
    @Override
    public void logEvent(String a, int b, Throwable c, byte[] d, Map e) { delegate.logEvent(a, b, c, d, e); }
    @Override
    public List getUserProperties(String a, String b) { return delegate.getUserProperties(a, b); }
    /**
     * The delegate's map is returned directly, not wrapped or altered here.
     */
    @Override
    public Map getUserPropertyMap(String a, String b, boolean c) {
        return delegate.getUserPropertyMap(a, b, c);
    }
    @Override
    public void setUserProperty(String a, String b, Bundle c) { delegate.setUserProperty(a, b, c); }
    @Override
    public int indexOf(String pn) { return delegate.indexOf(pn); }
}
