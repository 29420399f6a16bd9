package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

/** The remote measurement manager that MeasurementManagerProxy calls. */
public interface MeasurementManager extends IInterface {
    void register(ObjectWrapper wrapper, MeasurementCallback callback);
}
