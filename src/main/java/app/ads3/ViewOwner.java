package app.ads3;

import android.view.View;

/** Something that shows its content in a view: the view to lay out and redraw. */
public interface ViewOwner {
    View getView();
}
