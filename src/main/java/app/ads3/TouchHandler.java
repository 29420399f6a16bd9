package app.ads3;

import android.content.Context;
import android.view.View;

/** The touch source of a native ad view that its engine is handed: the view and its context. */
public final class TouchHandler {
    public final Context context;
    public final View view;

    public TouchHandler(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
