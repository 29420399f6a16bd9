/*
 * Cancels downloads for a list of module names by wrapping each name in its own Bundle under the
 * key "module_name". It sends that list, the package name and a fresh options bundle to the asset
 * module service through the service's bound connection. The reply goes to an ExtractionTask built
 * from the service and the result callback. A RemoteException is logged together with the module
 * names and is not rethrown.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.tasks.TaskCompletionSource;
import play.core.protocol.AssetModuleService;
import play.core.protocol.ServiceLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * A service call that cancels downloads for the given modules.
 */
public final class CancelDownloadsCall extends ServiceLauncher {
    public final DownloadService service;
    public final List moduleNames;
    public final TaskCompletionSource callback;

    public CancelDownloadsCall(final DownloadService service, final TaskCompletionSource launcherCallback, final List moduleNames, final TaskCompletionSource callback) {
        super(launcherCallback);
        this.service = service;
        this.moduleNames = moduleNames;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Sized to the module count: one bundle per name, kept in input order, and an empty name
        // list sends an empty list.
        final ArrayList bundles = new ArrayList(this.moduleNames.size());

        for (final String moduleName : (List<String>) this.moduleNames) {
            final Bundle bundle = new Bundle();
            bundle.putString("module_name", moduleName);
            bundles.add(bundle);
        }

        try {
            ((AssetModuleService) this.service.connection.binder).cancelDownloads(this.service.packageName, bundles, DownloadService.createOptionsBundle(), new ExtractionTask(this.service, this.callback));
        } catch (RemoteException e) {
            DownloadService.logger.error(e, "cancelDownloads(%s)", this.moduleNames);
        }

    }
}
