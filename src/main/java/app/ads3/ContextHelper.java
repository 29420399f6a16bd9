package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * The context an ad web view is built on: it can be pointed at another context later (an activity
 * when the ad shows, the application otherwise) and keeps the current one, its activity if it is
 * one, and the application context.
 */
public final class ContextHelper extends MutableContextWrapper {
    public Context context;
    public Activity activity;
    public Context appContext;

    public ContextHelper(Context context) {
        super(context);
        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.appContext = context.getApplicationContext();
        setBaseContext(context);
    }
}
