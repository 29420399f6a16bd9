/*
 * Bundles no-op implementations of several callback interfaces with a few static helpers. The
 * helpers pick a scale strategy, sum the elevation of a view's ancestors into a shadow target, and
 * call a remote object held in an AtomicReference while logging remote and null-pointer failures.
 * The error, report and completion callbacks ignore their input. accept releases what it is given,
 * and scale multiplies a measured value. The class has no instance fields, so its several shared
 * instances behave alike.
 */
package app.util2;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;

import app.adapter.NoOpAdapter;
import app.measurement2.Flags;
import app.measurement2.ValueSupplier;
import app.parser.Measures;
import app.parser.Scaler;
import app.proto.ConfigSource;
import error.JsonReader;
import java.io.IOException;
import app.shadow.ShadowDrawable;
import app.shape.DefaultStrategy;
import app.shape.ElevationStrategy;
import app.shape.ElevationTarget;
import app.view.ViewHelper;
import app.view.ViewInfo;

import app.ads3.AdLog;
import app.ads3.Callback2;
import app.ads3.DefaultValueHolder;
import app.ads3.Dispatcher;
import app.ads3.ErrorSink;
import app.ads3.Releasable;
import app.ads3.Listener3;
import app.ads3.ResultCallback9;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class NoOpCallbacks implements ValueSupplier, Scaler, ErrorSink, Listener3, Callback2, DefaultValueHolder {
    public static final NoOpCallbacks NOOP_CALLBACK = new NoOpCallbacks();
    public static final NoOpCallbacks NOOP_LISTENER = new NoOpCallbacks();
    public static final NoOpAdapter adapterInstance;
    public static final NoOpCallbacks stubInstance;
    public static final Dispatcher singleThreadExecutor;
    public static final NoOpCallbacks fallbackCallback;

    static {
        // Builds the adapter, the spare instance, a Dispatcher made with 1 and the fallback
        // instance once, when the class loads.
        NoOpAdapter noOpAdapter = new NoOpAdapter();
        adapterInstance = noOpAdapter;
        stubInstance = new NoOpCallbacks();
        singleThreadExecutor = new Dispatcher(1);
        fallbackCallback = new NoOpCallbacks();
    }

    /**
     * Only 1 picks ElevationStrategy; 0 and any other value fall back to DefaultStrategy. Each
     * call returns a new object.
     */
    public static Object createStrategy(int scaleStrategy) {
        switch (scaleStrategy) {
            case 0:
            default:
                return new DefaultStrategy();
            case 1:
                return new ElevationStrategy();
        }
    }

    public static void accumulateParentElevation(View view, ElevationTarget target) {
        ShadowDrawable drawable = target.state.drawable;
        // Nothing is summed when there is no visible shadow drawable, and the stored elevation
        // keeps its old value.
        if (drawable == null || !drawable.visible) {
            return;
        }
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        // Walks up while the parent is a View, so the first non-View parent ends the sum. Parents
        // at elevations 2 and 4 give 6.
        for (; parent instanceof View; parent = parent.getParent()) {
            View parentView = (View) parent;
            // Touches ViewHelper so that its class is initialised before the elevation is read.
            WeakHashMap<View, ViewInfo> viewInfoMap = ViewHelper.viewInfoMap;
            elevation += ViewHelper.Impl.getElevation(parentView);
        }
        ElevationTarget.State state = target.state;
        // Writes and invalidates only on change, so repeated calls with unchanged ancestors do not
        // call invalidate again.
        if (state.elevation != elevation) {
            state.elevation = elevation;
            target.invalidate();
        }
    }

    @Override
    public Object get2() {
        // Touches Flags so that its class is initialised before the flag is read.
        List definitions = Flags.definitions;
        return ConfigSource.INSTANCE.getFlags().callbackFlag();
    }

    /**
     * Reads the reference once, so a later change does not affect this call, and a null value
     * skips the call. RemoteException and NullPointerException are logged, while other runtime
     * exceptions reach the caller.
     */
    public static void callRemoteSafely(AtomicReference<?> objectRef, ResultCallback9 runnable) {
        Object a = objectRef.get();
        if (a == null) {
            return;
        }
        try {
            runnable.accept(a);
        } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
        } catch (NullPointerException e2) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e2);
        }
    }

    @Override
    public void report(Throwable throwable, String metadata, float cpuInfo) {
    }

    @Override
    public void reportError(String str, Throwable th) {
    }

    @Override
    public void setErrorReason(String reason) {
    }

    /**
     * Expects a Releasable; any other type throws ClassCastException.
     */
    @Override
    public void accept(Object t) {
        Releasable releasable = (Releasable) t;
        releasable.release();
    }

    @Override
    public Object scale(JsonReader node, float scale) throws IOException {
        // Example: a measured 10 with scale 1.5 gives 15.
        return Measures.measure(node) * scale;
    }

    @Override
    public void onComplete() {
    }
}
