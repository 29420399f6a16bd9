/*
 * Gathers short-keyed diagnostic values into a map. collectBasic reads version numbers, internet
 * state from a background task and uptime. collectAll extends that map with advertising and device
 * identifiers, the current network transport and timing figures. Task results are used only when
 * the task succeeded, and otherwise a shared default DeviceInfo supplies the values.
 */
package app.ads3;

import app.tasks.Task;

import java.util.HashMap;

public final class DiagnosticsCollector {
    public final ClientConfig clientInfo;
    public final DefaultNetworkMonitor networkInfo;
    public final AppInfoProvider appInfo;
    public final ConfigRepository connectivityState;
    public final VisibilityTracker visibilityTracker;
    public final TimingInfo volumeInfo;

    public DiagnosticsCollector(ClientConfig clientInfoImpl, ConfigRepository connectivityState,
                                VisibilityTracker visibilityTracker, AppInfoProvider appInfo,
                                DefaultNetworkMonitor defaultNetworkMonitor,
                                TimingInfo timingInfo) {
        this.clientInfo = clientInfoImpl;
        this.connectivityState = connectivityState;
        this.visibilityTracker = visibilityTracker;
        this.appInfo = appInfo;
        this.networkInfo = defaultNetworkMonitor;
        this.volumeInfo = timingInfo;
    }

    public final HashMap collectAll() {
        HashMap collectBasic = collectBasic();
        Task task = this.connectivityState.deviceInfoTask;
        // While the task is pending or has failed, the default instance is used, so the device
        // keys below are still written.
        DeviceInfo deviceInfo = SharedConfig.defaultInstance;
        if (task.isSuccessful()) {
            deviceInfo = (DeviceInfo) task.getResult();
        }
        collectBasic.put("gai", this.clientInfo.getAdvertisingId());
        collectBasic.put("did", deviceInfo.getDeviceId());
        // Status is stored one lower than returned, so a status of 1 is reported as 0.
        collectBasic.put("dst", deviceInfo.getStatus() - 1);
        collectBasic.put("doo", deviceInfo.getDeviceOs());
        DefaultNetworkMonitor defaultNetworkMonitor = this.networkInfo;
        // The nt key is left out entirely when no network monitor was supplied.
        if (defaultNetworkMonitor != null) {
            // Starts at -1 when no transport matches; the checks run in order, so a network with
            // several transports reports the first match: transport 4 gives 2, then 1 gives 1,
            // then 0 gives 0.
            long networkType = -1;
            synchronized (DefaultNetworkMonitor.class) {
                if (defaultNetworkMonitor.capabilities != null) {
                    if (defaultNetworkMonitor.capabilities.hasTransport(4)) {
                        networkType = 2;
                    } else if (defaultNetworkMonitor.capabilities.hasTransport(1)) {
                        networkType = 1;
                    } else if (defaultNetworkMonitor.capabilities.hasTransport(0)) {
                        networkType = 0;
                    }
                }
            }
            collectBasic.put("nt", networkType);
        }
        TimingInfo timingInfo = this.volumeInfo;
        // Without timing info, neither vs nor vf is written.
        if (timingInfo != null) {
            // How long a watched op has been active, otherwise -1.
            collectBasic.put("vs", timingInfo.active ? System.currentTimeMillis() - timingInfo.startedAt : -1L);
            TimingInfo timingInfo2 = this.volumeInfo;
            long frames = timingInfo2.elapsed;
            // Reading elapsed resets it to -1, so a second collection without a new end reports -1.
            timingInfo2.elapsed = -1L;
            collectBasic.put("vf", frames);
        }
        return collectBasic;
    }

    public final HashMap collectBasic() {
        HashMap hashMap = new HashMap();
        Task task = this.connectivityState.basicInfoTask;
        DeviceInfo basicInfo = SharedConfig.defaultInstance;
        if (task.isSuccessful()) {
            basicInfo = (DeviceInfo) task.getResult();
        }
        hashMap.put("v", this.clientInfo.getVersion());
        hashMap.put("gms", this.clientInfo.getPlayServicesVersion());
        hashMap.put("int", basicInfo.getInternet());
        hashMap.put("up", this.appInfo.uptime);
        // t holds a new Throwable, which records the call stack at the moment collectBasic runs.
        hashMap.put("t", new Throwable());
        return hashMap;
    }
}
