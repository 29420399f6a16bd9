/*
 * Hosts fragments inside a ComponentActivity. The inner HostCallbacks gives a FragmentController
 * access to this activity's views, window, inflater, back dispatcher and result registry. Each
 * activity callback then forwards to the controller's fragment manager. On the way up, the
 * activity's LifecycleRegistry event mostly comes before the manager's dispatchStateChange; on the
 * way down (onPause, onStop, onDestroy), the manager is moved first. The created, resumed and
 * stopped fields track the activity's progress and are printed by dump.
 */
package app.host;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.ads3.ActivityCallbacks;
import loader.LoaderManagerImpl;
import navigation.StoreOwner;
import result.ResultOwner;
import store.LoaderOwner;
import store.LoaderStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

public class FragmentHostActivity extends ComponentActivity implements ActivityCallbacks.AttachListener, ActivityCallbacks.ContextListener {

    /**
     * Set on the first onStart, so that onStart calls dispatchStateChange(4) only once per
     * instance.
     */
    public boolean created;
    public final FragmentController fragmentController;
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Starts true in the constructor, is cleared by onStart and is set again by onStop.
     */
    public boolean stopped;

    /**
     * Bridges the fragment side back to the enclosing activity. As an inner class it needs an
     * activity instance, so the constructor builds it and hands it to the FragmentController.
     */
    public final class HostCallbacks extends HostCallback<FragmentHostActivity> implements LoaderOwner, StoreOwner, ResultOwner, HostApi {
        public HostCallbacks() {
            super(FragmentHostActivity.this);
        }

        @Override
        public final View findViewById(int i) {
            return FragmentHostActivity.this.findViewById(i);
        }

        @Override
        public final void ensureSetup() {
            FragmentHostActivity.this.getClass();
        }

        @Override
        public final boolean hasWindow() {
            Window window = FragmentHostActivity.this.getWindow();
            // True only when the window exists and its decor view has already been made.
            // peekDecorView does not create the decor view, so early in creation this stays false.
            return (window == null || window.peekDecorView() == null) ? false : true;
        }

        @Override
        public final FragmentHostActivity getHost() {
            return FragmentHostActivity.this;
        }

        @Override
        public final LoaderStore getLoaderManager() {
            return FragmentHostActivity.this.getViewModelStore();
        }

        @Override
        public final LifecycleRegistry getLifecycle() {
            return FragmentHostActivity.this.lifecycleRegistry;
        }

        @Override
        public final LayoutInflater cloneLayoutInflater() {
            FragmentHostActivity fragmentActivity = FragmentHostActivity.this;
            // Returns a new inflater bound to the activity context, so the fragment side can
            // configure it without touching the activity's own inflater.
            return fragmentActivity.getLayoutInflater().cloneInContext(fragmentActivity);
        }

        @Override
        public final void onInvalidateMenu() {
            FragmentHostActivity.this.invalidateMenu();
        }

        @Override
        public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
            return FragmentHostActivity.this.mOnBackPressedDispatcher;
        }

        @Override
        public final ActivityResultRegistry getActivityResultRegistry() {
            return FragmentHostActivity.this.mActivityResultRegistry;
        }
    }

    @Deprecated
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

      /**
       * Lowers every fragment lifecycle at STARTED or above to CREATED, depth first. When a
       * fragment's host reports a non-null host object, its child manager is handled before the
       * fragment itself. Both the registry reached through identified and the view lifecycle
       * registry are checked. Returns true if any registry at any depth was lowered, which is what
       * onStop's loop tests.
       */
      public static boolean markStateChanged(FragmentManager fragmentManagerImpl) {
        boolean z = false;
        Iterator<HostedFragment> it = fragmentManagerImpl.mFragmentStore.getFragments().iterator();
        while (it.hasNext()) {
            HostedFragment fragment = it.next();
            // Null entries in the fragment store are skipped.
            if (fragment != null) {
                HostCallback fragmentHostCallback = fragment.host;
                if ((fragmentHostCallback == null ? null : fragmentHostCallback.getHost() ) != null) {
                    z |= markStateChanged(fragment.getChildFragmentManager());
                }
                TypeIdentified lifecycleViewModel = fragment.identified;
                if (lifecycleViewModel != null) {
                    lifecycleViewModel.ensureInitialized();
                    if (lifecycleViewModel.registry.mState.isAtLeast(Lifecycle.State.STARTED)) {
                        LifecycleRegistry lifecycleRegistry = fragment.identified.registry;
                        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
                        lifecycleRegistry.setCurrentState (Lifecycle.State.CREATED);
                        z = true;
                    }
                }
                if (fragment.viewLifecycleRegistry.mState.isAtLeast(Lifecycle.State.STARTED)) {
                    LifecycleRegistry lifecycleRegistry2 = fragment.viewLifecycleRegistry;
                    lifecycleRegistry2.enforceMainThreadIfNeeded("setCurrentState");
                    lifecycleRegistry2.setCurrentState (Lifecycle.State.CREATED);
                    z = true;
                }
            }
        }
        return z;
    }


    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        printWriter.print(str);
        printWriter.print("Local FragmentActivity ");
        printWriter.print(Integer.toHexString(System.identityHashCode(this)));
        printWriter.println(" State:");
        String str2 = str + "  ";
        printWriter.print(str2);
        printWriter.print("mCreated=");
        printWriter.print(this.created);
        printWriter.print(" mResumed=");
        printWriter.print(this.resumed);
        printWriter.print(" mStopped=");
        printWriter.println(this.stopped);
        if (getApplication() != null) {
            new LoaderManagerImpl(this, getViewModelStore()).dump(str2, printWriter);
        }
        fragmentController.host.fragmentManager.dump(str, fileDescriptor, printWriter, strArr);
    }


    public final FragmentManagerImpl getSupportFragmentManager() {
        return fragmentController.host.fragmentManager;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // noteStateChanged runs before super here, as it does in onStart, onResume and the result,
        // intent and permission callbacks.
        fragmentController.noteStateChanged();
          super.onConfigurationChanged(configuration);
        fragmentController.host.fragmentManager.dispatchConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity registry reaches CREATED before the fragments move. The manager's saved and
        // stopped flags are cleared before each upward dispatch, here as in onStart and
        // onPostResume.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentManager fragmentManager = fragmentController.host.fragmentManager;
        fragmentManager.mStateSaved = false;
        fragmentManager.mStopped = false;
        fragmentManager.mNonConfig.mIsStateSaved = false;
        fragmentManager.dispatchStateChange(1);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        super.onCreatePanelMenu(featureId, menu);
            // Feature 0 is Window.FEATURE_OPTIONS_PANEL. The non-short-circuit | still runs
            // dispatchCreateOptionsMenu, but the result is always true whatever the fragments
            // report.
            if (featureId == 0) {
            FragmentController fragController = this.fragmentController;
            getMenuInflater();
            return fragController.host.fragmentManager.dispatchCreateOptionsMenu() | true;
        }
        return true;
    }

    @Override
    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        // The fragment manager's inflater factory gets the first chance at each view. A null
        // result falls back to the platform's default view creation.
        View onCreateView = fragmentController.host.fragmentManager.mLayoutInflaterFactory.onCreateView(view, str, context, attributeSet);
         return onCreateView == null ? super.onCreateView(view, str, context, attributeSet) : onCreateView;

    }

    @Override
    public void onDestroy() {
        // super runs first, then the fragments are destroyed, and only then does the activity
        // registry emit ON_DESTROY.
        super.onDestroy();
        fragmentController.host.fragmentManager.dispatchDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        fragmentController.host.fragmentManager.dispatchLowMemory();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // The activity's own handling wins. Otherwise feature 0 goes to options-item dispatch and
        // feature 6 (Window.FEATURE_CONTEXT_MENU) goes to context-item dispatch. Any other feature
        // returns false.
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId != 0) {
            return featureId != 6 ? false : fragmentController.host.fragmentManager.dispatchContextItemSelected();
        } else {
            return fragmentController.host.fragmentManager.dispatchOptionsItemSelected();
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        fragmentController.host.fragmentManager.dispatchMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        // Fragments learn that the options panel closed before super runs.
        if (featureId == 0) {
            fragmentController.host.fragmentManager.dispatchOptionsMenuClosed();
        }
        super.onPanelClosed (featureId, menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // The fragments drop back to state 5 before the registry emits ON_PAUSE, the reverse of
        // the order used in onPostResume.
        fragmentController.host.fragmentManager.dispatchStateChange(5);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        fragmentController.host.fragmentManager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Resume reaches the fragments here rather than in onResume. The registry emits ON_RESUME
        // first, then the flags are cleared and state 7 is dispatched.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager fragmentManager = fragmentController.host.fragmentManager;
        fragmentManager.mStateSaved = false;
        fragmentManager.mStopped = false;
        fragmentManager.mNonConfig.mIsStateSaved = false;
        fragmentManager.dispatchStateChange(7);
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        // As in onCreatePanelMenu, the options-panel prepare dispatch runs, but the method reports
        // true in every case.
        if (i == 0) {
            super.onPreparePanel(0, view, menu);
            return fragmentController.host.fragmentManager.dispatchPrepareOptionsMenu()| true;
        }
        super.onPreparePanel(i, view, menu);
        return true;
    }

    @Override
    public void onResume() {
        fragmentController.noteStateChanged();
        super.onResume();
        this.resumed = true;
        // onResume only records resumed and runs pending fragment actions. The fragments are moved
        // to 7 later, in onPostResume.
        fragmentController.host.fragmentManager.execPendingActions(true);
    }

    @Override
    public void onStart() {
        fragmentController.noteStateChanged();
        super.onStart();
        this.stopped = false;
        // Only the first start moves the fragments to state 4. Later starts skip this because
        // onStop itself leaves the manager at 4.
        if (!this.created) {
            created = true;
            FragmentManager supportFragmentManager = fragmentController.host.fragmentManager;
            supportFragmentManager.mStateSaved = false;
            supportFragmentManager.mStopped = false;
            supportFragmentManager.mNonConfig.mIsStateSaved = false;
            supportFragmentManager.dispatchStateChange(4);
        }
        // Pending actions run between the one-time move to 4 and the move to 5 that follows
        // ON_START.
        fragmentController.host.fragmentManager.execPendingActions(true);

        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
        FragmentManager fragmentManager = fragmentController.host.fragmentManager;
        fragmentManager.mStateSaved = false;
        fragmentManager.mStopped = false;
        fragmentManager.mNonConfig.mIsStateSaved = false;
        fragmentManager.dispatchStateChange(5);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        // Repeats until a full pass over the fragment tree lowers nothing. The loop body is empty
        // because the call in the condition does the work.
        while (markStateChanged(getSupportFragmentManager())) {
        }
        FragmentManager fragmentManager = fragmentController.host.fragmentManager;
        // Unlike the upward paths, mStateSaved is left unchanged here while mStopped and
        // mIsStateSaved are set. The manager then moves to 4 before the registry emits ON_STOP.
        fragmentManager.mStopped = true;
        fragmentManager.mNonConfig.mIsStateSaved = true;
        fragmentManager.dispatchStateChange(4);
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
    }

    @Override
    @Deprecated
    public final void validateRequestCode() {
    }

    @Override
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        View onCreateView = fragmentController.host.fragmentManager.mLayoutInflaterFactory.onCreateView(null, str, context, attributeSet);
        return onCreateView == null ? super.onCreateView(str, context, attributeSet) : onCreateView;
    }

    public FragmentHostActivity() {
        // The controller gets the inner HostCallbacks, which is tied to this instance. stopped
        // stays true until the first onStart.
        this.fragmentController = new FragmentController(new HostCallbacks ());
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.stopped = true;

        // Registers a provider for fragment saved state and a listener that runs once a context is
        // available; both are given this activity.
        mSavedStateRegistryController.mRegistry.registerSavedStateProvider("android:support:fragments", new SavedStateProvider(this));
        addOnContextAvailableListener(new ContextCallback(this));
    }


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The controller is told first, then super delivers the result; onNewIntent and
        // onRequestPermissionsResult follow the same order.
        fragmentController.noteStateChanged();
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onNewIntent(@SuppressLint("UnknownNullness") Intent intent) {
        fragmentController.noteStateChanged();
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        fragmentController.noteStateChanged();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onStateNotSaved() {
        fragmentController.noteStateChanged();
    }

}
