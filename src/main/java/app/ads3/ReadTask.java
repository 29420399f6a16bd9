package app.ads3;

import android.text.TextUtils;

import app.measurement2.Constants;
import app.measurement2.LazyFlag;
import app.measurement2.MeasurementEventController;
import app.measurement2.MeasurementFlags;
import app.ads.base.ResumeDataFactory;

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

    public ReadTask(ResponseDispatcher dispatcher, PendingResult pendingResult) {
        this.taskId = 0;
        this.taskRef = dispatcher;
        this.taskArg = pendingResult;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    ResponseDispatcher dispatcher = (ResponseDispatcher) this.taskRef;
                    PendingResult pendingResult = (PendingResult) this.taskArg;
                    // acquire and release the result's lock before reporting it
                    synchronized (pendingResult) {
                    }
                    ResponseListener listener = dispatcher.listenerRef;
                    int sdkLevel = PlatformInfo.sdkLevel;
                    ResponseListenerImpl listenerImpl = (ResponseListenerImpl) listener;
                    ChargingPolicyState chargingPolicyState = listenerImpl.session.policyState;
                    ResponseRecord createResponse = chargingPolicyState.createResponse(chargingPolicyState.state.token);
                    chargingPolicyState.emit(createResponse, 1013, new ResumeDataFactory(createResponse, pendingResult));
                    return;
                }
            default:
                synchronized (this.taskRef) {
                    try {
                        AtomicReference result = (AtomicReference) this.taskRef;
                        MeasurementEventController controller = (MeasurementEventController) this.taskArg;
                        MeasurementFlags measurementFlags = controller.service.flags;
                        String scopeId = controller.service.identity().getId();
                        LazyFlag flag = Constants.DOUBLE_FLAG;
                        double doubleValue;
                        read: {
                            if (scopeId != null) {
                                String stored = measurementFlags.reader.read(scopeId, flag.key);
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
