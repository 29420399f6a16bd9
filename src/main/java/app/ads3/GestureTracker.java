/*
 * Tracks touch gestures and turns them into a token string. onTouchEvent counts down, move, up and
 * cancel actions, sums the path length of each gesture, keeps copies of the last six up events and
 * asks subclasses for a stack-derived value and per-move signals; onStatusChanged replaces the
 * last event with a synthesized one. fetchToken, reached through the four interface methods, fills
 * a builder in one of three modes, reports timing codes to an optional callback and stores the
 * built result. A mode 3 token sets pendingReset, so the next touch event clears all counters
 * before it is counted.
 */
package app.ads3;

import ads.client.AdsServices;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class GestureTracker implements GestureListener {

    /**
     * Static, so it is shared by all instances; when it is null, fetchToken has no callback and
     * sends no reports.
     */
    public static volatile ReflectionResolver tokenConfig;


    public double previousY;

    /**
     * Copies of up events, oldest first, capped at six; each entry is recycled when evicted or on
     * reset.
     */
    public final LinkedList recentEvents;

    public float downX;

    public float rawDownX;

    public MotionEvent lastEvent;

    public float rawDownY;

    public double previousX;

    /**
     * Path length in raw screen pixels since the last down event, summed from straight segments
     * between samples.
     */
    public double totalDistance;

    public float downY;

    public long downCount;

    public long moveCount;

    public long upCount;

    public long cancelCount;

    /**
     * Result of computeStackValue for the latest up event; it keeps its old value when that call
     * throws.
     */
    public long lastStackValue;

    public long moveSumA;

    public long moveSumB;

    /**
     * Null when constructor setup threw; then onStatusChanged stores no event and moveSumB is
     * never increased.
     */
    public DisplayMetrics displayMetrics;

    /**
     * Set after a mode 3 token is built and consumed by the next onTouchEvent.
     */
    public boolean pendingReset;

    /**
     * True after a touch event was recorded, false after onStatusChanged.
     */
    public boolean dirty;


    public GestureTracker(Context context) {
        this.recentEvents = new LinkedList();
        this.downCount = 0;
        this.moveCount = 0;
        this.upCount = 0;
        this.cancelCount = 0;
        this.lastStackValue = 0;
        this.moveSumA = 0;
        this.moveSumB = 0;
        this.pendingReset = false;
        this.dirty = false;
        // Any throwable here, including from the flag lookup, is swallowed, so construction does
        // not fail on it.
        try {
            if (((Boolean) AdsServices.INSTANCE.rpService
                    .opService(ClickKeys.cacheEnabled)).booleanValue()) {
                TokenStore.init();
            } else {
                ResolverInit.initialize(tokenConfig);
            }
            this.displayMetrics = context.getResources().getDisplayMetrics();
        } catch (Throwable e) {
            // setup failures leave the display metrics unset
        }
    }

    public abstract long computeStackValue(StackTraceElement[] trace) throws WrappedException2;


    public abstract TouchSignal buildSignal(MotionEvent event) throws WrappedException2;


    @Override
    public final String buildTouchSignal(Context context, View view, Activity activity) {
        return this.fetchToken(context, null, 2, view, activity);
    }

    @Override
    public final String buildSignal(Context context, String param, View view, Activity activity) {
        return this.fetchToken(context, param, 3, view, activity);
    }

    @Override
    public final String buildSignalForView(Context context, String param, View view) {
        return this.fetchToken(context, param, 3, view, null);
    }

    @Override
    public final String buildBasicSignal(Context context) {
        // reading the field makes sure Keys is loaded first
        char[] keyChars = Keys.keyChars;
        // Mode 1 work must run off the main thread; the check comes before any token work starts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("The caller must not be called from the UI thread.");
        }
        return this.fetchToken(context, null, 1, null, null);
    }


    /**
     * Mode 1 fills the builder through buildRequest and dispatch, modes 2 and 3 through
     * requestToken without and with its last flag. It returns the stored token, "5" when nothing
     * was built or the builder is empty, or "7" when storing throws. Report codes for modes 1, 2
     * and 3 are: launch success 1000, 1008, 1002; launch failure 1001, 1009, 1003; finish success
     * 1004, 1010, 1006; finish failure 1005, 1011, 1007.
     */
    public final String fetchToken(Context context, String configKey, int mode, View view, Activity activity) {

        long startTime = System.currentTimeMillis();
        TokenCallback cb = null;
        String cachedKey = null;
        // Reports are sent only when this flag is on and a callback exists; the flag is read once,
        // so every step of one call agrees.
        boolean loggingEnabled = ((Boolean) AdsServices.INSTANCE.rpService
                .opService(ClickKeys.loggingEnabled)).booleanValue();
        if (loggingEnabled) {
            if (tokenConfig != null) {
                cb = tokenConfig.callback;
            }
            boolean cacheEnabled = ((Boolean) AdsServices.INSTANCE.rpService
                    .opService(ClickKeys.cacheEnabled)).booleanValue();
            if (cacheEnabled) {
                cachedKey = "";
            } else {

                cachedKey = "";
            }
        }

        // Step 1: build (or null if launch failed)
        Builder builder = null;
        int successCode;
        Exception launchError;

        // The cast of this to TokenTask sits inside the try, so a subclass that is not a TokenTask
        // ends in the catch with builder null, and step 3 then returns "5".
        try {
            switch (mode) {
                case 3: {
                    TokenTask task = (TokenTask) this;
                    // timing is a static field, so this timestamp is shared by all tasks.
                    if (TokenTask.timing != null && TokenTask.timing.enabled) {
                        TokenTask.timing.timestamp = System.currentTimeMillis();
                    }
                    builder = ProtoWriter.newBuilder();
                    // Empty labels are skipped here and in mode 1, but mode 2 sets the label
                    // unconditionally.
                    if (!TextUtils.isEmpty(task.label)) {
                        builder.setLabel(task.label);
                    }
                    ReflectionResolver resolver = TokenTask.resolve(context, task.configKey);
                    task.requestToken(resolver, builder, view, activity, true);
                    // The next onTouchEvent will reset all counters and stored events before
                    // recording anything.
                    this.pendingReset = true;
                    successCode = 1002;
                    launchError = null;
                    break;
                }
                case 2: {
                    TokenTask task = (TokenTask) this;
                    if (TokenTask.timing != null && TokenTask.timing.enabled) {
                        TokenTask.timing.timestamp = System.currentTimeMillis();
                    }
                    builder = ProtoWriter.newBuilder();
                    builder.setLabel(task.label);
                    ReflectionResolver resolver = TokenTask.resolve(context, task.configKey);
                    task.requestToken(resolver, builder, view, activity, false);
                    successCode = 1008;
                    launchError = null;
                    break;
                }
                default: {
                    TokenTask task = (TokenTask) this;
                    if (TokenTask.timing != null && TokenTask.timing.enabled) {
                        TokenTask.timing.timestamp = System.currentTimeMillis();
                    }
                    builder = ProtoWriter.newBuilder();
                    if (!TextUtils.isEmpty(task.label)) {
                        builder.setLabel(task.label);
                    }
                    ReflectionResolver resolver = TokenTask.resolve(context, task.configKey);
                    // Without a handler nothing is dispatched, yet launch is still reported as
                    // 1000, and step 3 returns "5" if the builder stayed empty.
                    if (resolver.handler != null) {
                        TokenTask.dispatch(task.buildRequest(resolver, context, builder));
                    }
                    successCode = 1000;
                    launchError = null;
                    break;
                }
            }
        } catch (Exception e) {
            // Any launch exception discards the partial builder.
            builder = null;
            launchError = e;
            successCode = -1;
        }

        // Step 2: report launch result; a failing success report is reported as a failure
        if (loggingEnabled && cb != null) {
            if (launchError == null) {
                try {
                    cb.report(successCode, -1, System.currentTimeMillis() - startTime, cachedKey, null);
                } catch (Exception e) {
                    launchError = e;
                }
            }
            if (launchError != null) {
                int failCode;
                if (mode == 3) {
                    failCode = 1003;
                } else if (mode == 2) {
                    failCode = 1009;
                } else {
                    failCode = 1001;
                }
                cb.report(failCode, -1, System.currentTimeMillis() - startTime, cachedKey, launchError);
            }
        }

        // Step 3: finish
        startTime = System.currentTimeMillis();
        int successCode2;
        Exception error;
        String result;

        try {
            // A null builder and an empty builder both yield "5" with no finish report.
            if (builder != null && ((ProtoWriter) builder.build()).getCount() != 0) {
                ProtoWriter writer = (ProtoWriter) builder.build();
                result = TokenStore.store(writer, configKey);
                if (loggingEnabled && cb != null) {
                    int finishCode = mode == 3 ? 1006 : (mode == 2 ? 1010 : 1004);
                    cb.report(finishCode, -1, System.currentTimeMillis() - startTime, cachedKey, null);
                }
                return result;
            } else {
                return Integer.toString(5);
            }
        } catch (Exception e) {
            // A throwing store or a throwing finish success report both end here, giving "7" and a
            // failure report.
            error = e;
            successCode2 = 7;
        }

        result = Integer.toString(successCode2);

        if (loggingEnabled && cb != null) {
            int failFinishCode = mode == 3 ? 1007 : (mode == 2 ? 1011 : 1005);
            cb.report(failFinishCode, -1, System.currentTimeMillis() - startTime, cachedKey, error);
        }
        return result;
    }

    @Override
    public final synchronized void onStatusChanged(int x, int y, int pointerId) {
        if (this.lastEvent != null) {
            if (((Boolean) AdsServices.INSTANCE.rpService
                    .opService(ClickKeys.recycleEnabled)).booleanValue()) {
                this.reset();
            } else {
                this.lastEvent.recycle();
            }
        }

        if (this.displayMetrics != null) {
            float density = this.displayMetrics.density;
            this.lastEvent = MotionEvent.obtain(0, pointerId, 1, (float) x * density,
                    (float) y * density, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, 0);
        } else {
            this.lastEvent = null;
        }

        this.dirty = false;
    }

    /**
     * Zeroes every counter and recycles stored events: all of recentEvents when any exist, else
     * lastEvent alone. The shown callers run it under the object lock.
     */
    public final void reset() {
        this.lastStackValue = 0;
        this.downCount = 0;
        this.moveCount = 0;
        this.upCount = 0;
        this.cancelCount = 0;
        this.moveSumA = 0;
        this.moveSumB = 0;
        if (this.recentEvents.size() > 0) {
            Iterator iterator = this.recentEvents.iterator();

            while (iterator.hasNext()) {
                MotionEvent event = (MotionEvent) iterator.next();
                event.recycle();
            }

            this.recentEvents.clear();
        } else if (this.lastEvent != null) {
            this.lastEvent.recycle();
        }

        this.lastEvent = null;
    }

    /**
     * Runs two passes: the first updates path length, the second the per-action counters and
     * stored events. Actions are matched on the raw getAction value, so other values, such as
     * multi-touch pointer actions, are counted by neither pass but still mark the tracker dirty.
     */
    @Override
    public final synchronized void onTouchEvent(MotionEvent event) {

        // A reset requested by a mode 3 token is applied before this event is counted.
        if (this.pendingReset) {
            this.reset();
            this.pendingReset = false;
        }

        switch (event.getAction()) {
            case 0:
                this.totalDistance = 0.0D;
                this.previousX = (double) event.getRawX();
                this.previousY = (double) event.getRawY();
                break;
            case 1:
            case 2:
                double dx = (double) event.getRawX();
                double dy = (double) event.getRawY();
                // Euclidean step length; a move from (100, 200) to (103, 204) adds 5.0.
                double dist = Math.sqrt((dx - this.previousX) * (dx - this.previousX)
                        + (dy - this.previousY) * (dy - this.previousY));
                this.totalDistance += dist;
                this.previousX = dx;
                this.previousY = dy;
                break;
        }

        switch (event.getAction()) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                this.rawDownX = event.getRawX();
                this.rawDownY = event.getRawY();
                ++this.downCount;
                break;
            case 1:
                // The framework may reuse the passed event after dispatch, so a copy is kept, and
                // that copy becomes lastEvent.
                this.lastEvent = MotionEvent.obtain(event);
                this.recentEvents.add(this.lastEvent);
                // A seventh copy evicts and recycles the oldest, which keeps at most six.
                if (this.recentEvents.size() > 6) {
                    MotionEvent old = (MotionEvent) this.recentEvents.remove();
                    old.recycle();
                }

                this.upCount += 1L;
                try {
                    // Captures the current call stack, so the value depends on the code path that
                    // delivered this up event.
                    this.lastStackValue = this.computeStackValue((new Throwable()).getStackTrace());
                } catch (WrappedException2 e) {
                    // ignored
                }
                break;
            case 2:
                // Batched move events carry historical samples, so one event with 3 history
                // entries adds 4.
                this.moveCount += event.getHistorySize() + 1;
                try {
                    TouchSignal output = this.buildSignal(event);
                    // Each sum grows only when both of its parts are present.
                    if (output.firstValue != null && output.firstWeight != null) {
                        this.moveSumA += output.firstValue + output.firstWeight;
                    }
                    if (this.displayMetrics != null && output.secondValue != null && output.secondWeight != null) {
                        this.moveSumB += output.secondValue + output.secondWeight;
                    }
                } catch (WrappedException2 e) {
                    // ignored
                }
                break;
            case 3:
                ++this.cancelCount;
        }
        this.dirty = true;
    }

}
