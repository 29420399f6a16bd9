package app.ads3;

/** The active-view bridge an ActiveViewFunction is made for; it reads none of its members. */
public interface ActiveViewBridge {
}
