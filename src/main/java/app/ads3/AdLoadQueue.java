/*
 * Queues ad load tasks and starts them one at a time under this object's lock. loadNextAd runs
 * only while currentRequest is null. It takes tasks from the front of pendingQueue and drops any
 * with no scheduler key, or whose key's RequestWindow in adStore already holds maxItems entries.
 * It starts the first task that remains as a ResponseGate stored in currentRequest, routing its
 * result through NullErrorMapper to a HashManager callback on the task's executor. When the
 * settings check flag is on and app settings are disabled, the queue is emptied instead.
 */
package app.ads3;

import ads.client.AdsServices;
import app.ads2.GenericWorker;
import app.core.ServiceLocator;
import app.report.HashManager;
import app.util.FutureUtils;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoadQueue {
    @GuardedBy("this")
    public ResponseGate currentRequest;
    @GuardedBy("this")
    public int retryCount = 1;
    public final AdConfigHolder adStore;
    public final GenericWorker adRequester;
    @GuardedBy("this")
    public final ArrayDeque pendingQueue;

    public AdLoadQueue(AdConfigHolder adStore, SlotHolder listener, GenericWorker adRequester) {
        this.adStore = adStore;
        this.adRequester = adRequester;
        this.pendingQueue = new ArrayDeque<>();
        // Gives the listener an ActiveViewListener bound to this queue through its slot field.
        listener.slot = new ActiveViewListener(this);
    }

    public final void loadNextAd() {
        synchronized (this) {
            BooleanFlag settingsCheckFlag = ClickKeys.AD_SETTINGS_CHECK;
            // Both conditions must hold to clear the queue; with the flag off, app settings are
            // not consulted.
            if ((Boolean) AdsServices.INSTANCE.rpService.get(settingsCheckFlag)
                    && !ServiceLocator.instance.adConfig.getCsiInfo().getAppSettings().enabled) {
                this.pendingQueue.clear();
                return;
            }

            boolean isIdle;
            synchronized (this) {
                isIdle = this.currentRequest == null;
            }

            if (isIdle) {
                while (!this.pendingQueue.isEmpty()) {
                    ExecutorProvider adLoadTask = (ExecutorProvider) this.pendingQueue.pollFirst();
                    if (adLoadTask != null) {
                        if (adLoadTask.getScheduler() == null) {
                            continue;
                        }
                        AdConfigHolder adStore = this.adStore;
                        AdKey adKey = adLoadTask.getScheduler();
                        AdConfigHolder adStoreImpl = adStore;
                        boolean belowLimit;
                        synchronized (adStoreImpl) {
                            RequestWindow limit = (RequestWindow) adStoreImpl.adRequests.get(adKey);
                            belowLimit = true;
                            if (limit != null) {
                                // Pruning before counting means only entries kept by prune() count
                                // toward maxItems.
                                limit.prune();
                                // With maxItems 3 and three entries left after pruning, the task
                                // is skipped and is gone from the queue.
                                if (limit.entries.size() >= adStoreImpl.settings.maxItems) {
                                    belowLimit = false;
                                }
                            }
                        }
                        // Skip tasks whose key already reached its request limit.
                        if (!belowLimit) {
                            continue;
                        }
                    }

                    ResponseGate source = new ResponseGate(this.adStore, this.adRequester, adLoadTask);
                    // Set before the callback is attached, so a later loadNextAd call sees the
                    // queue as busy.
                    this.currentRequest = source;
                    HashManager fallbackMapper = new HashManager(this, adLoadTask);
                    synchronized (source) {
                        // The result goes through NullErrorMapper before the callback runs. Both
                        // steps use the task's executor.
                        FutureUtils.addCallback(FutureUtils.catching(source.result, NullErrorMapper.INSTANCE, adLoadTask.getExecutor()), fallbackMapper, adLoadTask.getExecutor());
                    }
                    // Only one task starts per call; later tasks stay queued.
                    return;
                }
            }
        }
    }
}
