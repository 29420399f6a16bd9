package app.ads3;

/** Base of the listeners that a mediation adapter reports its ad to. */
public abstract class AbstractAdListener implements Logger22 {
}
