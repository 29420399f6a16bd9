package app.ads3;

/**
 * What TaskRunner4's kind 0 closes: the holder of a view and its saved place. (ViewOwner, the name
 * that line had, is the view-host interface AdWebView extends, another meaning.) Nothing constructs
 * kind 0 from the program's start, so nothing assigns holder.
 */
public final class OverlayViewOwner {
    public Holder holder;

    public interface Holder {
        void close();

        t3.ViewState getCurrentState();
    }
}
