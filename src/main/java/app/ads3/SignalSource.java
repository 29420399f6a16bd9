package app.ads3;

import android.os.Bundle;

/** A source of request signals: collect puts them in the bundle it is given, when they are ready. */
public interface SignalSource {
    ExecutionResult collect(Bundle bundle);
}
