package app.ads3;

import java.util.HashMap;
import java.util.HashSet;

/** One entry of a preference registry: the keys it listens to, by preference file. */
public final class ListeningListener {
    public final PreferenceRegistry owner;
    public final HashMap<String, HashSet<String>> keys;

    public ListeningListener(PreferenceRegistry owner, HashMap<String, HashSet<String>> keys) {
        this.owner = owner;
        this.keys = keys;
    }
}
