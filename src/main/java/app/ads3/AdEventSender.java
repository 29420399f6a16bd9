package app.ads3;

/** Listens to an ad's events on behalf of the mediation adapter that loaded it. */
public class AdEventSender {
    public final CheckedAdapter adapter;

    public AdEventSender(CheckedAdapter adapter) {
        this.adapter = adapter;
    }
}
