/*
 * Runnable that does one of three jobs chosen by id, casting its two untyped arguments to the
 * types that job needs. Job 0 cancels a future with cancel(true) once its result listener reports
 * cancellation. Job 1 runs an optional startup runnable on the main thread, then initializes
 * mediation adapters with the labels of their ad units. Any other id runs measurement start-up in
 * a fixed order and then applies a config; the two-argument constructor sets that id to 2.
 */
package app.ads3;

import app.dynamic.ObjectWrapper2;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class InitTask
        implements Runnable {
    public final int id;
    public final Object arg0;
    public final Object arg1;

    public InitTask(int id, Object arg0, Object arg1) {
        this.id = id;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        int id = this.id;
        switch (id) {
            case 0: {
                ResultListener resultListener = (ResultListener) this.arg0;
                Future future = (Future) this.arg1;
                // Checked once per run; a listener that is not yet cancelled leaves the future
                // untouched.
                if (resultListener.isCancelled()) {
                    future.cancel(true);
                }
                return;
            }
            case 1: {
                StartupTask startupTask = (StartupTask) this.arg0;
                Runnable runnable = (Runnable) this.arg1;
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                HashMap adapters = app.core.ServiceLocator.instance.adConfig.getCsiInfo().getAppSettings().adapters;
                // With no adapters configured the job stops here, before the runnable runs.
                if (adapters.isEmpty()) {
                    return;
                }
                if (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable throwable) {
                        // A failing runnable ends the job, so no adapter is initialized.
                        AdLog.warnWithThrowable("Could not initialize rewarded ads.", throwable);
                        return;
                    }
                }
                // Adapters are set up only once the event logger's ready reference is non-null;
                // otherwise the job ends quietly.
                boolean ready = ((AtomicReference<Ready>) startupTask.eventLogger.sink.readyState).get() != null;
                if (ready) {
                    // Collect the labels of every ad unit across all mapping groups.
                    HashMap<String, ArrayList<String>> labelsByAdUnit = new HashMap<String, ArrayList<String>>();
                    Iterator groups = adapters.values().iterator();
                    while (groups.hasNext()) {
                        MappingGroup mappingGroup = (MappingGroup) groups.next();
                        for (AdMapping adMapping : (List<AdMapping>) mappingGroup.mappings) {
                            String label = adMapping.label;
                            for (String adUnitId : (List<String>) adMapping.adUnitIds) {
                                // Every unit gets an entry even when all its labels are null, so
                                // it is still offered to getAdapter with an empty list. A label
                                // seen twice for a unit is added twice.
                                if (!labelsByAdUnit.containsKey(adUnitId)) {
                                    labelsByAdUnit.put(adUnitId, new ArrayList<String>());
                                }
                                if (label != null) {
                                    ((ArrayList) labelsByAdUnit.get(adUnitId)).add(label);
                                }
                            }
                        }
                    }
                    // This one empty JSONObject is shared by every getAdapter call below.
                    JSONObject json = new JSONObject();
                    Iterator entries = labelsByAdUnit.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, ArrayList<String>> entry = (Map.Entry<String, ArrayList<String>>) entries.next();
                        String key = entry.getKey();
                        try {
                            TaggedValue valueWithDetails = startupTask.networkState.getAdapter(key, json);
                            if (valueWithDetails == null) continue;
                            CheckedAdapter checkedAdapter = (CheckedAdapter) valueWithDetails.payload;
                            // Adapters that are already active or report not ready are skipped
                            // without logging.
                            if (checkedAdapter.isActive()) continue;
                            boolean isInitialized;
                            try {
                                isInitialized = checkedAdapter.delegate.isReady();
                            } catch (Throwable throwable) {
                                throw new ParseException2(throwable);
                            }
                            if (!isInitialized) continue;
                            Logger22 typeInfo = valueWithDetails.type;
                            ArrayList<String> labels = entry.getValue();
                            Context context = startupTask.context;
                            try {
                                checkedAdapter.delegate.initialize(new ObjectWrapper2<>(context), typeInfo, labels);
                            } catch (Throwable throwable) {
                                throw new ParseException2(throwable);
                            }
                            AdLog.debug("Initialized rewarded video mediation adapter " + key);
                            continue;
                        } catch (ParseException2 adapterException) {
                            AdLog.warnWithThrowable("Failed to initialize rewarded video mediation adapter \"" + key + "\"", adapterException);
                        }
                    }
                }
                return;
            }
            default: {
                app.measurement2.EventProcessor configLoader = ((app.measurement2.MeasurementService) this.arg1).eventProcessor;
                configLoader.initialize();
                app.measurement2.ParcelableConfig parcelableConfig = (app.measurement2.ParcelableConfig) this.arg0;
                // Storage deferred init runs before the processor's own, and the app id must be
                // non-empty before the config is applied.
                configLoader.getEventStorage().runDeferredInit();
                configLoader.runDeferredInit();
                Preconditions.checkNotEmpty(parcelableConfig.appId);
                configLoader.applyConfig(parcelableConfig);
                return;
            }
        }
    }

    /**
     * Measurement form: stores the service in arg1 and the config in arg0, matching the casts in
     * the default branch.
     */
    public InitTask(app.measurement2.MeasurementService measurementService, app.measurement2.ParcelableConfig parcelableConfig) {
        this.id = 2;
        this.arg1 = measurementService;
        this.arg0 = parcelableConfig;
    }
}
