package app.ads3;

import android.view.View;

/** Handles a click on a view at the given position, with the click handler that reports it. */
public interface ClickHost {
    void handleClick(View view, ClickHandler handler, int position);
}
