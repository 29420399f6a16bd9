/*
 * Runs one of two jobs, chosen by the constructor that built it. Job 0 takes the pending result's
 * lock and releases it, then posts the result to the player controller's handler with code 1013.
 * Job 1 reads a double flag for the current app id while holding the lock of an AtomicReference,
 * stores the value there, and calls notify so a thread waiting on that reference wakes up.
 */
package app.ads3;

import android.text.TextUtils;

import app.measurement2.Constants;
import app.measurement2.LazyFlag;
import app.measurement2.MeasurementEventController;
import app.measurement2.MeasurementFlags;

import java.util.concurrent.atomic.AtomicReference;

public final class ReadTask implements Runnable {
    public final int taskId;
    public final Object taskArg;
    public final Object taskRef;

    public ReadTask(MeasurementEventController messageBroadcaster, AtomicReference atomicReference) {
        this.taskId = 1;
        this.taskArg = messageBroadcaster;
        this.taskRef = atomicReference;
    }

    public ReadTask(ListenerDispatcher2 dispatcher, ContentData pendingResult) {
        this.taskId = 0;
        this.taskRef = dispatcher;
        this.taskArg = pendingResult;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    ListenerDispatcher2 dispatcher = (ListenerDispatcher2) this.taskRef;
                    ContentData pendingResult = (ContentData) this.taskArg;
                    // acquire and release the result's lock before reporting it
                    synchronized (pendingResult) {
                    }
                    ListenerRef listener = dispatcher.listenerRef;
                    int sdkLevel = DisplayUtil.SDK_INT;
                    // The listener must be a VideoSurfaceListener, or this cast throws.
                    VideoSurfaceListener listenerImpl = (VideoSurfaceListener) listener;
                    PlayerController chargingPolicyState = listenerImpl.player.controller;
                    // One state snapshot is taken for the current item and used both as the post
                    // target and inside the counter that carries the result.
                    SnapshotKey createResponse = chargingPolicyState.createStateForCurrent();
                    chargingPolicyState.postToHandler(createResponse, 1013, new LegacyCounter(createResponse, pendingResult));
                    return;
                }
            default:
                // notify needs this lock. It sits in finally, so a waiter is woken even if reading
                // the flag throws, though then nothing is stored.
                synchronized (this.taskRef) {
                    try {
                        AtomicReference result = (AtomicReference) this.taskRef;
                        MeasurementEventController controller = (MeasurementEventController) this.taskArg;
                        MeasurementFlags measurementFlags = controller.manager.flags;
                        String scopeId = controller.manager.getConfig().getAppId();
                        LazyFlag flag = Constants.DOUBLE_FLAG;
                        double doubleValue;
                        read: {
                            // With no app id, no stored value is looked up. For example, a stored
                            // "0.25" is parsed and passed to resolve, while "" or "abc" falls
                            // through to resolve(null).
                            if (scopeId != null) {
                                String stored = measurementFlags.flagReader.resolve(scopeId, flag.key);
                                if (!TextUtils.isEmpty(stored)) {
                                    try {
                                        doubleValue = (Double) flag.resolve(Double.parseDouble(stored));
                                        break read;
                                    } catch (NumberFormatException e) {
                                        // not a number: the flag's default is used below
                                    }
                                }
                            }
                            doubleValue = (Double) flag.resolve(null);
                        }
                        result.set(doubleValue);
                    } finally {
                        this.taskRef.notify();
                    }
                }
                return;
        }
    }
}
