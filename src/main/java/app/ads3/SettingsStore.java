package app.ads3;

import android.text.TextUtils;

/** The ad SDK's settings holder, one per ServiceLocator. */
public final class SettingsStore {

    /**
     * Points the CSI reporter at the configured CSI server with the SDK version, and starts the
     * thread that sends its queued pings. Without a server it throws IllegalArgumentException.
     */
    public static void configure(CsiReporter reporter, CsiInfo info) {
        String server = (String) CsiFlags.csiServerFlag.get();
        if (TextUtils.isEmpty(server)) {
            throw new IllegalArgumentException("No CSI server is configured.");
        }
        reporter.baseUrl = server;
        reporter.sdkVersion = info.sdkVersion;
        reporter.baseParams.put("sdkVersion", info.sdkVersion);
        new Thread(new TaskRunner2(1, reporter), "CsiReporter").start();
    }
}
