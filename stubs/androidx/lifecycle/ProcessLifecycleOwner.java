// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, not served): the
// lifecycle of the whole process. Its registry mRegistry counts the started activities and sends
// ON_START to its observers when the first one starts and ON_STOP when the last one stops, through
// each observer's generated <Observer>_LifecycleAdapter.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import lifecycle.GeneratedAdapter;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final Registry mRegistry = new Registry();

    public static final class Registry implements Application.ActivityLifecycleCallbacks {
        private final List<GeneratedAdapter> adapters = new ArrayList<>();
        private Application application;
        private int startedActivities;

        /** Adds an observer. */
        public void addObserver(LifecycleObserver observer) {
            Application current = observer instanceof Application ? (Application) observer
                    : ActivityThread.currentApplication();
            // A new Application is a new process: it starts with no observers and no started activity.
            if (current != application) {
                application = current;
                adapters.clear();
                startedActivities = 0;
                application.registerActivityLifecycleCallbacks(this);
            }
            try {
                adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                        .getConstructor(observer.getClass()).newInstance(observer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No lifecycle adapter for " + observer, e);
            }
            if (startedActivities > 0) {
                adapters.get(adapters.size() - 1).callMethods(Lifecycle.Event.ON_START, false, null);
            }
        }

        private void dispatch(Lifecycle.Event event) {
            for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
                adapter.callMethods(event, false, null);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0) {
                dispatch(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0) {
                dispatch(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
