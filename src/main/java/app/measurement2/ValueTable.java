package app.measurement2;

import collection.ListMap;

/**
 * The remote-config store that SessionCallable hands to the script's internal.remoteConfig:
 * table maps an app's id to that app's values by key.
 */
public final class ValueTable {
    // Nothing in the first commit fills it; it starts empty.
    public final ListMap table = new ListMap();
}
