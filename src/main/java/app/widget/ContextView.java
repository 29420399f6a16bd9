package app.widget;

import android.content.Context;

/** Holds the context LayoutViewBase is built with. */
public abstract class ContextView {
    public final Context context;

    public ContextView(Context context) {
        this.context = context;
    }
}
