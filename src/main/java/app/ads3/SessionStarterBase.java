package app.ads3;

import android.os.Bundle;

/** A loader that loads one ad for a request and its extras, as a future of the loaded ad. */
public abstract class SessionStarterBase {
    public abstract ExecutionResult load(AdRequestInfo2 request, Bundle extras);
}
