package app.ads3;

import android.os.IInterface;

/** The remote callback handed to MeasurementManager.register. */
public interface MeasurementCallback extends IInterface {
}
