/*
 * Base component whose deferred init simply forwards to the manager's measurement service.
 */
package app.measurement2;

public class BaseFlag extends AppComponentBase {
    public BaseFlag(MeasurementManager app) {
        super(app);
    }

    @Override
    public final void runDeferredInit() {
        manager.getAppMeasurementService().runDeferredInit();
    }
}
