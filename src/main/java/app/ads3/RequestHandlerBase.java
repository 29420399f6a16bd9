package app.ads3;

import android.os.Bundle;

/** Loads an ad for one request, with the request's extras. */
public abstract class RequestHandlerBase {
    public abstract ExecutionResult createSession(AdRequestInfo2 requestInfo, Bundle extras);
}
