package device;

import appupdate.SettingsStore;
import play.core.protocol.Provider2;

/** Makes the asset pack settings store; the module keeps the one it is first given. */
public final class DeviceInfoHolder implements Provider2 {
    public static final DeviceInfoHolder instance = new DeviceInfoHolder();

    @Override
    public final Object get() {
        return new SettingsStore();
    }
}
