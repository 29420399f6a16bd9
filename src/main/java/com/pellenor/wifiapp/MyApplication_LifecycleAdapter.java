/*
 * Dispatches process lifecycle events to MyApplication. Only ON_START is acted on, by calling
 * onMoveToForeground, and calls flagged onAny are ignored.
 */
package com.pellenor.wifiapp;

import lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

import lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call so the observer method runs only once for this event
                Integer mask = (Integer) ((Map) logger.calledMethods).get("onMoveToForeground");
                // A missing entry counts as 0, so the first dispatch stores 1 and runs. A repeat
                // with the same logger finds bit 1 set and returns.
                int calls = mask != null ? mask : 0;
                boolean alreadyCalled = (calls & 1) != 0;
                ((Map) logger.calledMethods).put("onMoveToForeground", calls | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            app.onMoveToForeground();
        }
    }
}
