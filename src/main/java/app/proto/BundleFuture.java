/*
 * Hands one Bundle from a delivering thread to a waiting thread. deliverBundle stores the bundle
 * and sets ready while holding the lock on bundleRef, then notifies. awaitBundle blocks for up to
 * the timeout unless ready is already set.
 */
package app.proto;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleReceiverStub {
    public final AtomicReference bundleRef = new AtomicReference<>();
    public boolean ready;

    /**
     * Returns null when the bundle or its entry is absent; an entry of the wrong type is logged
     * and the ClassCastException is rethrown.
     */
    public static final Object castBundleValue(Bundle bundle, Class cls) {
        if (bundle != null) {
            Object obj = bundle.get("");
            if (obj != null) {
                try {
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s", new Object[]{cls.getCanonicalName(), obj.getClass().getCanonicalName()}), e);
                    throw e;
                }
            }
        }
        return null;
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.ready = true;
            } finally {
                // notify sits in finally so a waiter is woken even if storing fails.
                this.bundleRef.notify();
            }
        }
    }

    public final Bundle awaitBundle(long timeoutMs) {
        Bundle bundle;
        synchronized (this.bundleRef) {
            if (!this.ready) {
                try {
                    // Per Object.wait, a timeout of 0 waits with no limit; if nothing arrives in
                    // time, the reference read below may still be null.
                    this.bundleRef.wait(timeoutMs);
                } catch (InterruptedException e) {
                    // Interruption yields null instead of propagating the InterruptedException.
                    return null;
                }
            }
            bundle = (Bundle) this.bundleRef.get();
        }
        return bundle;
    }

    public final String awaitString(long timeoutMs) {
        return (String) castBundleValue(awaitBundle(timeoutMs), String.class);
    }
}
