package app.ads3;

import android.view.View;

/** Binds a view with its click handler once AttachListener sees it attached to a window. */
public interface ViewBinder {
    void bindView(View view, ClickHandler callback, int kind);
}
