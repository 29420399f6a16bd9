package ads.click;

import android.util.Pair;

import app.ads3.ParamsHolder;
import app.ads3.Serializer;
import app.ads3.ThreadPools;

/** Reports an action with extra parameters through an event reporter, on the default executor. */
public final class SignalReporter {
    private SignalReporter() {
    }

    /** Posts DispatchRunnable's kind 0: the action and extras over params, or over the reporter's defaults when params is null. */
    @SafeVarargs
    public static void send(Serializer reporter, ParamsHolder params, String action, Pair<String, String>... extras) {
        ThreadPools.defaultExecutor.execute(new DispatchRunnable(reporter, params, action, extras, 0));
    }
}
