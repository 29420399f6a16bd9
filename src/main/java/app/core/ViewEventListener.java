package app.core;

import android.view.View;

/**
 * Callbacks for a view's click, dismiss and show events.
 */
public interface ViewEventListener {
    void onViewClicked(View view);

    /**
     * Neither onDismiss nor onShow receives the view.
     */
    void onDismiss();

    void onShow();
}
