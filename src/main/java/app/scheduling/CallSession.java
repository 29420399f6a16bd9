package app.scheduling;

import app.runtime.TransportContext;

/** Schedules the upload of a transport context's stored events: the attempt number counts from 1. */
public interface CallSession {
    void schedule(TransportContext context, int attemptNumber);
}
