/*
 * A callback whose two Object fields are read according to how it was built. As a continuation, it
 * resends the payload bundle through the target Rpc when the finished task returned a bundle with
 * a messenger entry, and otherwise passes the task through. As a success or failure callback, type
 * 1 attaches a named script handler to an AdWebView and ignores failures. Any other type reports
 * the outcome for the ad unit through the request's dispatcher callbacks.
 */
package app.ipc;

import android.os.Bundle;

import ads.client.AdRequest;
import app.ads3.AdUnit;
import app.ads3.AdWebView;
import app.ads3.Callback3;
import app.ads3.EventListener2;
import app.ads3.Listener2;
import app.ads3.PlayerEvents;
import app.media.MediaUtils;
import app.tasks.Continuation;
import app.tasks.Task2;

public final class TaskCallback implements Continuation, Callback3, Listener2 {
    public final Object target;
    public final int type;
    public final Object payload;

    /**
     * Here the caller chooses the type. Any value other than 1 takes the dispatcher path in
     * onSuccess and onFailure.
     */
    public TaskCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    public TaskCallback(String name, EventListener2 listener) {
        this.type = 1;
        this.target = name;
        this.payload = listener;
    }

    public TaskCallback(AdRequest request, AdUnit adUnit) {
        this.type = 2;
        this.payload = request;
        this.target = adUnit;
    }

    /**
     * This path expects target to be an Rpc and payload a Bundle.
     */
    public final Object then(Task2 task) {
        Rpc conditionalProperty = (Rpc) this.target;
        Bundle bundle = (Bundle) this.payload;
        if (task.isSuccessful()) {
            Bundle bundle2 = (Bundle) task.getResult();
            if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                // The chained task of the resent request is returned, so whoever waits on this
                // continuation sees that request's outcome.
                return conditionalProperty.sendRequest(bundle).onSuccessTask(Runnable::run, MediaUtils.switchInstance);
            }
        }
        // Failed tasks, null results and replies without the key are all returned unchanged.
        return task;
    }

    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 1:
                ((AdWebView) obj).addScriptHandler((String) this.target, (EventListener2) this.payload);
                return;
            default:
                AdRequest adRequest = (AdRequest) this.payload;
                adRequest.dispatcher.callbacks.notifySuccess((AdUnit) this.target);
                return;
        }
    }

    public final void onFailure(Throwable th) {
        switch (this.type) {
            case 1:
                return;
            default:
                AdRequest adRequest = (AdRequest) this.payload;
                adRequest.dispatcher.callbacks.notifyFailure((AdUnit) this.target, th);
                return;
        }
    }

    public final void accept(Object obj) {
        PlayerEvents playerEvents = (PlayerEvents) obj;
    }
}
