package com.google.android.gms.measurement.internal;

import app.measurement2.MeasurementManager;

/**
 * The measurement service as the dynamite module serves it; measurementManager is the measurement
 * manager it works through.
 */
public class AppMeasurementDynamiteService {
    public MeasurementManager measurementManager;
}
