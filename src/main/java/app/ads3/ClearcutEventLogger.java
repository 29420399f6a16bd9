/*
 * Turns ad, settings and playback callbacks into numeric event ids written to one shared
 * ClearcutLogger. Most methods make a single log call. The three PlaybackEvent methods first add
 * the event to the logger's client while holding the logger's monitor, but only when the logger is
 * enabled, and then log a fixed id. The no-argument onStart uses the sessionStarted flag, guarded
 * by this, to tell the first start from later ones.
 */
package app.ads3;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ClearcutEventLogger implements SettingsListener, CompletionListener, ResultCallback10, AdActivityListener, ads.client.Observer, Listener {
    public final ClearcutLogger logger;
    @GuardedBy("this") public boolean sessionStarted = false;

    /**
     * Logs 2 as soon as the logger is created, then also logs 1101 when a non-null tag is passed.
     */
    public ClearcutEventLogger(ClearcutLogger longValue, @Nullable EmptyHolder5 tag) {
        this.logger = longValue;
        longValue.log(2);
        if (tag != null) {
            longValue.log(1101);
        }
    }

    @Override
    public final void setMuted(boolean value) {
        // The condition true != value means !value, so muted true logs 1105 and false logs 1106.
        logger.log(true != value ? 1106 : 1105);
    }

    @Override
    public final void setVisible(boolean value) {
        logger.log(true != value ? 1108 : 1107);
    }

    @Override
    public final void onClose() {
        logger.log(1109);
    }

    @Override
    public final void onComplete2() {
        logger.log(3);
    }

    @Override
    public final void onResult(ads.client.AdResponseParcel status) {
        // Maps the event's error code to the logged event id.
        ClearcutEventLogger idx;
        int n = 4;
        // Codes 1 to 7 each pick their own id; any other code, such as 0 or 9, keeps the default
        // of 4. Every branch sets idx to this, so the final call always logs through this
        // instance's logger.
        switch (status.errorCode) {
            case 1:
                idx = this;
                n = 101;
                break;
            case 2:
                idx = this;
                n = 102;
                break;
            case 3:
                idx = this;
                n = 5;
                break;
            case 4:
                idx = this;
                n = 103;
                break;
            case 5:
                idx = this;
                n = 104;
                break;
            case 6:
                idx = this;
                n = 105;
                break;
            case 7:
                idx = this;
                n = 106;
                break;
            default:
                idx = this;
                break;
        }
        idx.logger.log(n);
    }

    @Override
    public final synchronized void onResume() {
        logger.log(6);
    }

    @Override
    public final void onEnd(PlaybackEvent iLogEvent) {
        ClearcutLogger iLog = logger;
        // Holding the logger's monitor serializes this add with other code that locks the same
        // logger. A NullPointerException from the client is reported through logError instead of
        // being thrown. Id 1102 is logged whether or not the logger is enabled.
        synchronized (iLog) {
            if (iLog.enabled) {
                try {
                    iLog.client.add(iLogEvent);
                } catch (NullPointerException ex) {
                    app.core.ServiceLocator.instance.adConfig.logError("AdMobClearcutLogger.modify", ex);
                }
            }
        }
        logger.log(1102);
    }

    @Override
    public final void onError(PlaybackEvent iLogEvent) {
        ClearcutLogger iLog = logger;
        synchronized (iLog) {
            if (iLog.enabled) {
                try {
                    iLog.client.add(iLogEvent);
                } catch (NullPointerException ex) {
                    app.core.ServiceLocator.instance.adConfig.logError("AdMobClearcutLogger.modify", ex);
                }
            }
        }
        logger.log(1104);
    }

    @Override
    public final void onAuthorizationRequest(Logger2 event) {
        // Wraps the event in a ClearcutRecord tagged 1 and logs it as one record, not as a numeric
        // id.
        logger.logEvent(new ClearcutRecord(1, event));
    }

    @Override
    public final synchronized void onStart() {
        // The method is synchronized, so two threads starting at once cannot both see false: only
        // the first call logs 7, and every later call logs 8.
        if (!sessionStarted) {
            logger.log(7);
            sessionStarted = true;
            return;
        }
        logger.log(8);
    }

    @Override
    public final void onStart(PlaybackEvent iLogEvent) {
        ClearcutLogger iLog = logger;
        synchronized (iLog) {
            if (iLog.enabled) {
                try {
                    iLog.client.add(iLogEvent);
                } catch (NullPointerException ex) {
                    app.core.ServiceLocator.instance.adConfig.logError("AdMobClearcutLogger.modify", ex);
                }
            }
        }
        logger.log(1103);
    }

    @Override
    public final void onRequest(AdRequestParcel adRequestParcel) {
    }
}
