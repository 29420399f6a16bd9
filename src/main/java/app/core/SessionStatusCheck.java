package app.core;

import android.os.Bundle;

import oblanex.PackRegistry;
import oblanex.PackSpan;
import oblanex.ResultSupplier;

import app.ads3.AdResponse;
import app.ads3.AdResponseHolder;
import app.ads3.AdWebView;
import app.ads3.Callback3;
import app.ads3.UpdatePayload;
import app.request.RequestHolder;
import app.util2.AdDebugLogger;
import default_.ads.JsBridge;

/**
 * Holds two objects and serves either as a callback that binds them to an {@link AdWebView}
 * or as a check whether a session's status update from a bundle should be applied.
 */
public final class SessionStatusCheck implements Callback3, ResultSupplier {

    /**
     * What first and second hold depends on the constructor used, and onSuccess and get cast them
     * accordingly, so each method works only with its matching constructor.
     */
    public final Object second;
    public final Object first;
public SessionStatusCheck(RequestHolder requestHolder, AdResponseHolder adResponseHolder) {
        this.first = requestHolder;
        this.second = adResponseHolder;
    }

    public SessionStatusCheck(PackRegistry packRegistry, Bundle bundle) {
        this.second = packRegistry;
        this.first = bundle;
    }

    public SessionStatusCheck(AdResponse adResponse, UpdatePayload updatePayload) {
        this.second = adResponse;
        this.first = updatePayload;
    }

    public static SessionStatusCheck create() {
        return new SessionStatusCheck(new RequestHolder(), new AdResponseHolder());
    }

    /**
     * Failures are ignored.
     */
    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).bindAdRequest((AdResponse) this.second, (UpdatePayload) this.first);
    }

    /**
     * Returns false for a known session whose pack is in state 6 or whose new status is an
     * invalid transition; true otherwise.
     */
    @Override
    public final Object get() {
        // Valid only after the PackRegistry/Bundle constructor.
        PackRegistry packTrackerClient = (PackRegistry) this.second;
        Bundle bundle = (Bundle) this.first;
        // Throws NullPointerException at this point if the registry is null.
        packTrackerClient.getClass();
        int i = bundle.getInt("session_id");
        // Session id 0, which is also what getInt returns when the key is missing, and unknown ids
        // both yield true.
        if (i != 0 && packTrackerClient.sessions.containsKey(i)) {
            PackSpan intermediary = (PackSpan) packTrackerClient.sessions.get(i);
            int cachePackStatus = intermediary.pack.version;
            if (cachePackStatus == 6) {
                return Boolean.FALSE;
            } else {
                // The key is built from "status" and a part taken from the bundle itself.
                int responseCode = bundle.getInt(JsBridge.joinTwoWithColon("status", PackRegistry.packNameFor(bundle)));
                if (AdDebugLogger.isInvalidTransition(intermediary.pack.version, responseCode)) {
                    return Boolean.FALSE;
                }
                return true;
            }
        }
        return true;
    }
}
