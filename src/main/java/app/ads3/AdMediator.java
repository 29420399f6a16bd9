package app.ads3;

/** The size an ad web view takes, as it is set on the view and read back from it. */
public interface AdMediator {
}
