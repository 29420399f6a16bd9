/*
 * Task that builds CSI info from the owner's app context and version name, then applies it to the
 * owner's reporter while holding the owner's lock.
 */
package app.ads3;

import app.ads2.BaseSignal;
import app.core.ServiceLocator;

public final class CsiReporterTask extends BaseSignal {
    
    public final ServiceState owner;
    
    public CsiReporterTask(ServiceState owner) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        CsiInfo info = new CsiInfo(this.owner.appContext, this.owner.config.versionName);
        synchronized(this.owner.lock) {
            try {
                SettingsStore csiConfigurator = ServiceLocator.instance.settings;
                SettingsStore.configure(this.owner.reporter, info);
            } catch(IllegalArgumentException e) {
                AdLog.warnWithThrowable("Cannot config CSI reporter.", e);
            }
        }
    }
}
