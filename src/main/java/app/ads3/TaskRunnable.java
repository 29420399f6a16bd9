/*
 * Runs one of several small deferred actions, chosen by a kind code fixed at construction, and
 * casts the target to the type that action needs. Kind 0 sets up a log sink for a TokenCallback
 * once, 1 sends surfaceCreated to a VideoPlayerView, 2 destroys an AdWebView, 3 sends an
 * init-finished event and starts a scheduler, 4 reports a session snapshot, 5 posts an error
 * result, and any other kind marks a PendingTask finished.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean ready = false;
        switch (kind) {
            case 0:
                // Double-checked under TokenCallback.condition, so only one run computes ready and
                // later runs return at once. A flag read that throws IllegalStateException counts
                // as disabled.
                if (((TokenCallback) this.target).ready == null) {
                    synchronized (TokenCallback.condition) {
                        if (((TokenCallback) this.target).ready == null) {
                            boolean enabled;
                            try {
                                enabled = (Boolean) ClickKeys.logSinkFlag.getValue();
                            } catch (IllegalStateException e) {
                                enabled = false;
                            }
                            // ready ends true only if the flag is on and creating the log sink
                            // succeeds; any Throwable leaves it false. The condition is opened
                            // only after ready has been assigned.
                            if (enabled) {
                                try {
                                    TokenCallback.logSink = LogSinkAdapter.create(((TokenCallback) this.target).config.context, "ADSHIELD");
                                    ready = enabled;
                                } catch (Throwable e) {
                                    // the log sink stays unset and the callback is marked not ready
                                }
                            } else {
                                ready = enabled;
                            }
                            ((TokenCallback) this.target).ready = ready;
                            TokenCallback.condition.open();
                        }
                    }
                }
                return;
            case 1:
                {
                    VideoPlayerView player = (VideoPlayerView) this.target;
                    String[] noParams = new String[0];
                    player.sendEvent("surfaceCreated", noParams);
                    return;
                }
            case 2:
                ((AdWebView) this.target).destroy();
                return;
            case 3:
                {
                    KeysetHolder holder = (KeysetHolder) this.target;
                    EventTracker keyset = holder.keyset;
                    // Under the tracker's lock, the init event is sent at most once, and only when
                    // the init flag is on, the suppression flag is off and the tracker is not yet
                    // initialized. The new event is appended to pendingEvents, every pending event
                    // is sent, and only then is initialized set.
                    synchronized (keyset) {
                        BooleanFlag initEventFlag = ClickKeys.initEventFlag;
                        ads.client.AdsServices services = ads.client.AdsServices.INSTANCE;
                        if ((Boolean) services.flagReader.get(initEventFlag)) {
                            BooleanFlag suppressedFlag = ClickKeys.initEventSuppressedFlag;
                            if (!(Boolean) services.flagReader.get(suppressedFlag) && !keyset.initialized) {
                                HashMap map = keyset.newEventParams();
                                map.put("action", "init_finished");
                                keyset.pendingEvents.add(map);
                                for (Map event : (ArrayList<Map>) keyset.pendingEvents) {
                                    keyset.reporter.send(event, false);
                                }
                                keyset.initialized = true;
                            }
                        }
                    }
                    // The scheduler is started and started is set whether or not the event was
                    // sent.
                    holder.scheduler.start();
                    holder.started = true;
                    return;
                }
            case 4:
                Diagnostics.INSTANCE.report(((AdRequestServiceImpl) this.target).sessionHolder.snapshot(), "persistFlags");
                return;
            // Posts an ErrorResult built with code 6 and no further data.
            case 5:
                ((EventQueueHolder) this.target).queue.post(ErrorResult.of(6, null, null));
                return;
            // Any kind outside 0 to 5 lands here.
            default:
                ((PendingTask) this.target).finished = true;
                return;
        }
    }
}
