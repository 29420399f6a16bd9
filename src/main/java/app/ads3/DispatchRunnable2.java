/*
 * Runs one of two actions chosen by mode. Mode 0 fires the timeout of a parser's decoder. Any
 * other mode prepares a measurement service's dispatcher and then dispatches the parcelable to it.
 */
package app.ads3;

import android.os.Parcelable;

import app.measurement2.MeasurementService;
import app.measurement2.ParcelableConfig;

public final class DispatchRunnable2
implements Runnable {
    public final int mode;
    public final Object target;
    public final Parcelable parcelable;

    public DispatchRunnable2(Object target, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.target = target;
        this.parcelable = parcelable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // In mode 0 target must be a JsonParser2 whose decoder is a ByteCounter, or the
                // casts throw. The parcelable is not used in this mode.
                Timeout timeout = ((ByteCounter)((JsonParser2)this.target).decoder).timeout;
                if (timeout != null) {
                    timeout.fire();
                }
                return;
            }
            default: {
                ((MeasurementService)this.target).dispatcher.prepare();
                ((MeasurementService)this.target).dispatcher.dispatch((ParcelableConfig)this.parcelable);
                return;
            }
        }
    }
}
