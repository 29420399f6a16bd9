/*
 * Reports the outcome of one ad request to an EventLogBuffer. Both callbacks take the elapsed time
 * from startTime using the buffer's settingsSource clock and add an event for eventKey with a
 * result code. They hand the result to the buffer's reporter when the buffer is enabled, then log
 * it through the buffer's logger. onFailure also turns the throwable into that code and, behind
 * two ClientSettings flags, attaches an error code and queues the response's no-fill URLs.
 */
package app.ads3;


import ads.click.ClickConfig;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import app.ads3.ClientSettings;
import app.ads3.RewardEvent;

public final class RequestReporter implements Callback3 {
    public final EventLogBuffer eventLogBuffer;
    public final long startTime;
    public final String eventKey;
    public final AdResponse adResponse;
    public final UpdatePayload requestInfo;
    public final UrlListBuilder urlBuilder;
    public final Logger2 requestLog;

    public RequestReporter(EventLogBuffer eventLogBuffer, long startTime, String eventKey, AdResponse adResponse, UpdatePayload requestInfo, UrlListBuilder urlBuilder, Logger2 requestLog) {
        this.eventLogBuffer = eventLogBuffer;
        this.startTime = startTime;
        this.eventKey = eventKey;
        this.adResponse = adResponse;
        this.requestInfo = requestInfo;
        this.urlBuilder = urlBuilder;
        this.requestLog = requestLog;
    }

    @Override
    public final void onFailure(Throwable e) {
        long duration = this.eventLogBuffer.settingsSource.currentTime() - this.startTime;
        // Result codes: 1 is a LoadException whose mapped code is 3, 2 timeout, 3 adapter
        // instantiation, 4 cancellation, 5 ParseException2, and 6 anything else, including other
        // load errors; onSuccess uses 0.
        int adMobEvent = 6;
        Integer rewardAmount = null;
        ErrorCodeException loadException = null;
        if (e instanceof TimeoutException) {
            adMobEvent = 2;
        } else if (e instanceof AdapterInstantiationException) {
            adMobEvent = 3;
        } else if (e instanceof CancellationException) {
            adMobEvent = 4;
        } else if (e instanceof ParseException2) {
            adMobEvent = 5;
        } else if (e instanceof LoadException) {
            RewardEvent model = EventMapper.fromThrowable(e);
            if (model.errorCode == 3) {
                adMobEvent = 1;
            }
            // An error code is attached only for a LoadException that is also an
            // ErrorCodeException with a non-null event, and only with INCLUDE_ERROR_CODE on. It
            // rides in the last addEvent argument.
            if (((Boolean) ClientSettings.instance.flags.get(ClickKeys.INCLUDE_ERROR_CODE)).booleanValue() && (e instanceof ErrorCodeException)) {
                loadException = (ErrorCodeException) e;
            }
            if (loadException != null && (model = loadException.event) != null) {
                rewardAmount = Integer.valueOf(model.errorCode);
            }
        } else {
            adMobEvent = 6;
        }
        EventLogBuffer.addEvent(
                this.eventLogBuffer,
                this.eventKey,
                adMobEvent,
                duration,
                this.adResponse.ruleLineExternalId,
                rewardAmount
        );
        if (this.eventLogBuffer.enabled) {
            ClickConfig clickConfig = this.eventLogBuffer.reporter;
            ErrorCodeException adError = e instanceof ErrorCodeException ? (ErrorCodeException) e : null;
            clickConfig.report(this.requestInfo, this.adResponse, adMobEvent, adError, duration);
        }
        // With PING_NOFILL_URLS on, every failure queues the URLs built from this response's
        // nofillUrls in pendingEvents.
        if (((Boolean) ClientSettings.instance.flags.get(ClickKeys.PING_NOFILL_URLS)).booleanValue()) {
            this.eventLogBuffer.pendingEvents.add(this.urlBuilder.build(this.requestLog, this.adResponse, this.adResponse.nofillUrls));
        }
        RewardEvent externalModelError = EventMapper.fromThrowable(e);
        // For mapped codes 3 and 0, a cause with a non-empty message is rewrapped under code 13,
        // so the logger receives the cause's details.
        if (externalModelError.errorCode == 3 || externalModelError.errorCode == 0) {
            RewardEvent externalModelError2 = externalModelError.cause;
            if (externalModelError2 != null && !externalModelError2.message.equals("")) {
                externalModelError = EventMapper.fromThrowable(new ErrorCodeException(13, externalModelError.cause));
            }
        }
        this.eventLogBuffer.logger.log(this.adResponse, duration, externalModelError, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        long duration = this.eventLogBuffer.settingsSource.currentTime() - this.startTime;
        // Success is code 0, with no error code and no error object.
        EventLogBuffer.addEvent(this.eventLogBuffer, this.eventKey, 0, duration, this.adResponse.ruleLineExternalId, null);
        if (this.eventLogBuffer.enabled) {
            this.eventLogBuffer.reporter.report(this.requestInfo, this.adResponse, 0, null, duration);
        }
        this.eventLogBuffer.logger.log(this.adResponse, duration, null, true);
    }
}
