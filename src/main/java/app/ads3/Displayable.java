package app.ads3;

/** An ad surface on display, with its session and the controller of its video. */
public interface Displayable {
    SessionStatus getSessionStatus();

    AdMediator getMediator();

    void setController(VideoController controller);
}
