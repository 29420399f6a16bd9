package internal;

import android.content.Context;
import android.database.ContentObserver;

/**
 * The observer registered for flag changes, with the context it was registered through.
 */
public final class ObserverHolder {
    public static ObserverHolder instance;

    public final Context context;
    public final ContentObserver observer;

    public ObserverHolder(Context context, ContentObserver observer) {
        this.context = context;
        this.observer = observer;
    }
}
