package app.ads3;

/** A tracked view's state handed to a listener; kind 4 carries the view's new bounds. */
public final class ViewStateEvent implements Callback2 {
    public final int kind;
    public final ViewBounds bounds;

    public ViewStateEvent(int kind, ViewBounds bounds) {
        this.kind = kind;
        this.bounds = bounds;
    }

    @Override
    public final void accept(Object listener) {
        ((EventListener3) listener).onEvent(bounds);
    }
}
