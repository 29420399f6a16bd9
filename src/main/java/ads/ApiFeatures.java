package ads;

import app.parcel2.Feature;

/** Features of the ads services that their clients ask for and check. */
public final class ApiFeatures {
    public static final Feature CACHE = new Feature("cache");
    public static final Feature[] FEATURES = {CACHE};

    private ApiFeatures() {
    }
}
