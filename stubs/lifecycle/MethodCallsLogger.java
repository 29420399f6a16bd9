// Stand-in for androidx lifecycle's MethodCallsLogger under the name the app uses: the observer
// methods already called for an event, by name, as a bit mask of call kinds.
package lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
