/*
 * Runnable that holds a click's host, view, handler and index, and on run passes them to
 * host.handleClick with the index lowered by one, so 1 becomes 0.
 */
package app.ads3;

import android.view.View;

public final class ViewPositionTask implements Runnable {
    public final ClickHost host;
    public final View view;
    public final ClickHandler info;
    public final int index;

    public ViewPositionTask(ClickHost host, View view, ClickHandler info, int index) {
        this.host = host;
        this.view = view;
        this.info = info;
        this.index = index;
    }

    @Override
    public final void run() {
        host.handleClick(view, info, index - 1);
    }
}
