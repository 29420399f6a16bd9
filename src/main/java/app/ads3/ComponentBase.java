package app.ads3;

/** An ad's component as its full-screen overlay reads it. */
public abstract class ComponentBase {
    /** The listener the overlay tells of its opening, closing and clicks. */
    public abstract FanoutAdListener getPresenter();

    /** What FlushTask hands on once the ad view has rendered. */
    public abstract Object getResult();
}
