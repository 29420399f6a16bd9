/*
 * Runs a deferred action chosen by taskType on a single payload: timing out an IPC bind, doing
 * nothing, pausing an ad video player, sending a one-time CSI report for a URL, rechecking a
 * linked-device setting, closing an ad web view, or cancelling an ad load.
 */
package app.ipc;

import java.util.LinkedHashMap;

import app.ads2.AdPrefsManager;

import app.ads3.AdCallback;
import app.ads3.AdConstants;
import app.ads3.AdLoaderSession;
import app.ads3.AdMediaPlayerView;
import app.ads3.AdWebView;
import app.ads3.CsiReporter;
import app.api.core.PendingCallback;
import app.ads3.ServiceState;
import app.ads3.StartupTask;
import app.ads3.VideoPlayerView;

import app.core.ServiceLocator;

public final class TaskRunner implements Runnable {
    public final int taskType;
    public final Object payload;

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                MessengerIpcClient client = (MessengerIpcClient) payload;
                synchronized (client) {
                    // State 1 means the bind is still pending; once branch 0 of DispatchRunnable
                    // has set state 2, this timeout leaves the client alone.
                    if (client.state == 1) {
                        client.closeWithError(1, "Timed out while binding");
                    }
                }
                return;
            }
            // Built by the PendingCallback constructor; the payload is kept but not used here.
            case 1: {
                // PendingCallback: nothing to run
                return;
            }
            case 2: {
                AdMediaPlayerView view = (AdMediaPlayerView) payload;
                AdCallback listener = view.listener;
                // With no listener nothing happens; a listener must be a VideoPlayerView, which
                // gets a pause event, drops screen-awake, is marked uninitialised and shows its
                // poster.
                if (listener != null) {
                    VideoPlayerView vpv = (VideoPlayerView) listener;
                    vpv.sendEvent("pause");
                    vpv.releaseScreenAwake();
                    vpv.initialized = false;
                    VideoPlayerView vpv2 = (VideoPlayerView) view.listener;
                    vpv2.showPoster();
                }
                return;
            }
            case 3: {
                String url = (String) payload;
                int version = AdConstants.version;
                ServiceState state = ServiceLocator.instance.adConfig;
                CsiReporter reporter;
                // The reporter is read under the state lock, and the sent-key check and send
                // happen after it is released.
                synchronized (state.lock) {
                    reporter = state.reporter;
                }
                // Each URL is reported once: the first call with a given url adds it to sentKeys
                // and sends sdkVersion and ue params to the base URL, and a later call with the
                // same url sends nothing.
                if (!reporter.sentKeys.contains(url)) {
                    reporter.sentKeys.add(url);
                    LinkedHashMap params = new LinkedHashMap<>();
                    params.put("sdkVersion", reporter.sdkVersion);
                    params.put("ue", url);
                    reporter.send(reporter.buildUrl(reporter.baseUrl, params), null);
                }
                return;
            }
            case 4: {
                StartupTask task = (StartupTask) payload;
                task.getClass();
                ServiceLocator locator = ServiceLocator.instance;
                ServiceState state = locator.adConfig;
                AdPrefsManager mgr = state.getCsiInfo();
                // Waits for preferences to load before reading the linked flag under the manager's
                // lock; the same wait is repeated before reading the ad unit.
                mgr.waitForPreferences();
                boolean linked;
                synchronized (mgr.lock) {
                    linked = mgr.linkedDevice;
                }
                if (linked) {
                    ServiceState state2 = locator.adConfig;
                    AdPrefsManager mgr2 = state2.getCsiInfo();
                    mgr2.waitForPreferences();
                    String unit;
                    synchronized (mgr2.lock) {
                        unit = mgr2.linkedAdUnit;
                    }
                    boolean valid = locator.sessionStore.checkLinked(task.context, unit, task.configStore.versionName);
                    // If the stored ad unit no longer checks out for this context and version
                    // name, the device is unlinked and the ad unit is cleared to an empty string.
                    if (!valid) {
                        ServiceState s3 = locator.adConfig;
                        s3.getCsiInfo().setLinkedDevice(false);
                        ServiceState s4 = locator.adConfig;
                        s4.getCsiInfo().setLinkedAdUnit("");
                    }
                }
                return;
            }
            case 5: {
                AdWebView webView = (AdWebView) payload;
                webView.notifyAdClosed();
                return;
            }
            default: {
                AdLoaderSession session = (AdLoaderSession) payload;
                session.cancelLoad(5);
                return;
            }
        }
    }

    public TaskRunner(int type, Object obj) {
        this.taskType = type;
        this.payload = obj;
    }

    /**
     * Builds the type 1 case, which does nothing when run.
     */
    public TaskRunner(PendingCallback callback) {
        this.taskType = 1;
        this.payload = callback;
    }
}
