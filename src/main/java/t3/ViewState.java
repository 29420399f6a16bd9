package t3;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view's saved place as app.ads3.TaskRunner4's kind 0 reads it: the parent it is taken out of,
 * the view, and whether it shows. Nothing constructs kind 0 from the program's start, so nothing
 * makes one yet.
 */
public abstract class ViewState {
    public ViewGroup parent;
    public View view;

    public abstract void setVisible(boolean visible);
}
