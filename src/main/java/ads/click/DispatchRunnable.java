/*
 * Runs one of two deferred calls chosen by kind, holding its four arguments as untyped objects
 * that run() casts to the types its branch needs, so a mismatched argument fails only when run()
 * executes, with a ClassCastException.
 */
package ads.click;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads3.Counters;
import app.ads3.EventDispatcher;
import app.ads3.IndexedPair;
import app.ads3.ParamsHolder;
import app.ads3.Serializer;
import app.ads3.SignalsHandler;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object source;
    public final Object action;
    public final Object extras;
    public final int kind;

    // Kind 0 sends an action event with extra parameters; any other kind forwards to the signals handler.
    @Override
    public final void run() {
        switch (kind) {
        case 0:
            Serializer target = (Serializer) this.target;
            ParamsHolder source = (ParamsHolder) this.source;
            String action = (String) this.action;
            Pair<String, String>[] extras = (Pair<String, String>[]) this.extras;

            Map<String, String> map;
            // Without a source, the target's defaults are copied into a new map so they stay
            // unchanged; with a source, its own params map is written to directly and keeps the
            // added entries.
            if (source == null) {
                map = new ConcurrentHashMap<>(target.defaults);
            } else {
                map = source.params;
            }
            map.put("action", action);
            // Extras are applied after "action", so an extra keyed "action" replaces it, and a
            // later extra overrides an earlier one with the same key.
            for (Pair<String, String> extra : extras) {
                map.put(extra.first, extra.second);
            }
            target.send(map, false);
            return;

        default:
            EventDispatcher dispatcher = (EventDispatcher) this.target;
            SignalsHandler handler = (SignalsHandler) this.source;
            Counters counters = (Counters) this.action;
            IndexedPair pair = (IndexedPair) this.extras;
            handler.onLoadCanceled(dispatcher.flags, dispatcher.owner, counters, pair);
        }
    }

    public DispatchRunnable(Object target, Object source, Object action, Object extras, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.action = action;
        this.extras = extras;
    }
}
