/*
 * Runs one of several background computations chosen by an integer task type, casting the shared
 * input to the type that case expects. Type 0 builds a parent-chain result, type 1 reads the
 * sticky battery broadcast, type 2 picks a response for the request's test-device list, and any
 * other type delegates to the input's produce method. A task type that does not match the input's
 * class throws ClassCastException when call runs.
 */
package app.ads3;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ads.client.AdsServices;
import compat.ReceiverCompat;

public final class ComputeTask implements Callable {
    public final int taskType;
    public final TrackGroupSource input;

    public ComputeTask(TrackGroupSource input, int taskType) {
        this.taskType = taskType;
        this.input = input;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                ViewParentChain parentChain = (ViewParentChain) this.input;
                return new ParentChainResult(parentChain.context, parentChain.viewState.requestSettings, parentChain.getParentChain());
            case 1:
                ContextTaskProvider2 batteryTask = (ContextTaskProvider2) this.input;
                batteryTask.getClass();
                IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                BooleanFlag receiverFlag = ClickKeys.REGISTER_RECEIVER_COMPAT;
                Intent intent;
                // Registering a null receiver only returns the last sticky battery intent; the
                // compat path is taken only when its remote flag is on and the device runs API 33
                // or newer.
                if (((Boolean) AdsServices.INSTANCE.rpService.get(receiverFlag)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
                    intent = ReceiverCompat.registerReceiver(batteryTask.context, intentFilter);
                } else {
                    intent = batteryTask.context.registerReceiver(null, intentFilter);
                }
                boolean charging = false;
                double batteryLevel = -1.0d;
                if (intent != null) {
                    int intExtra = intent.getIntExtra("status", -1);
                    // Level divided by scale gives a fraction, e.g. 45 of 100 is 0.45; when no
                    // intent comes back, the level stays at -1.0 and charging stays false.
                    batteryLevel = (double) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1);
                    // 2 = charging, 5 = full
                    if (intExtra == 2 || intExtra == 5) {
                        charging = true;
                    }
                }
                return new BatteryState(batteryLevel, charging);
            case 2:
                PackageInfoTask packageTask = (PackageInfoTask) this.input;
                ArrayList items = packageTask.request.testDevices;
                // A null list gives NoItemsResult.EMPTY, an empty list gives
                // NativeVersionWriter.INSTANCE, and a non-empty list gives a PackageResponseFuture
                // over it.
                return items == null ? NoItemsResult.EMPTY : items.isEmpty() ? NativeVersionWriter.INSTANCE : new PackageResponseFuture(packageTask, items);
            default:
                return ((ResultProducer) this.input).produce();
        }
    }
}
