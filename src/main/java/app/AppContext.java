package app;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Base of the app's activities.
 */
public class AppContext extends Activity {

    /** The fragment manager that hosts the country picker dialogs. */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
