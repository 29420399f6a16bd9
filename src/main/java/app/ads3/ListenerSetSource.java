package app.ads3;

import java.util.Set;

/** The signal listeners of a request, each on its executor, with the request's ping parameters. */
public final class ListenerSetSource extends ListenerRegistry2 {
    public final RequestMap request;

    public ListenerSetSource(Set set, RequestMap request) {
        super(set);
        this.request = request;
    }
}
