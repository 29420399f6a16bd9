/*
 * Reports an unsupported operation for a missing feature, building the message on demand as
 * "Missing " plus the feature's string form, or "null".
 */
package app.api.core;

import app.parcel2.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(feature));
    }
}
