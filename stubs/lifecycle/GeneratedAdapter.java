// Stand-in for androidx lifecycle's GeneratedAdapter under the name the app's generated
// MyApplication_LifecycleAdapter uses: dispatches a lifecycle event to its observer's methods.
package lifecycle;

import androidx.lifecycle.Lifecycle;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
