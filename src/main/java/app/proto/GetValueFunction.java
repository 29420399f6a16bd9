/*
 * Callable named getValue that takes two arguments, a key and a default, and evaluates both. It
 * looks the key up in the string map that the RemoteConfigSource's ValueTable holds under the
 * source's own key. It returns the stored string wrapped in a StringValue, or the evaluated
 * default if no string is found.
 */
package app.proto;

import app.ads3.RemoteConfigSource;
import collection.ListMap;
import app.measurement2.ValueTable;
import java.util.List;
import java.util.Map;

public final class GetValueFunction extends NamedObject {
    public final RemoteConfigSource store;

    @Override // app.proto.NamedObject
    public final Value invoke(EvalContext evalContext, List list) {
        Operators.checkArgCount("getValue", 2, list);
        // Both arguments are evaluated up front, so the default is computed even when the lookup
        // succeeds.
        Value evaluateValue = evalContext.evaluateValue((Value) list.get(0));
        Value evaluateValue2 = evalContext.evaluateValue((Value) list.get(1));
        String key = evaluateValue.asString();
        RemoteConfigSource valueHolder = this.store;
        ListMap listMap = ((ValueTable) valueHolder.data).table;
        String str = (String) valueHolder.key;
        String str2 = null;
        Map map = (Map) listMap.getOrDefault(str, null);
        // A key that is present but mapped to null also falls back to the default.
        if (map != null && map.containsKey(key)) {
            str2 = (String) map.get(key);
        }
        return str2 != null ? new StringValue(str2) : evaluateValue2;
    }

    public GetValueFunction(RemoteConfigSource valueHolder) {
        super("getValue");
        this.store = valueHolder;
    }
}
