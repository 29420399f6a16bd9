/*
 * Pairs an ApiKey with a Feature to name one pending feature check. equals and hashCode both use
 * only these two fields, so ClientConnectionManager.featureChecks.indexOf finds the existing entry
 * for the same client and feature. That stored instance then serves as the handler message object.
 */
package api.signin.internal;

import java.util.Arrays;

import app.parcel2.Feature;
import app.signin.auth.ObjectUtils;

public final class FeatureKey {
    public final ApiKey<?> clientKey;
    public final Feature feature;

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper stringHelper = new ObjectUtils.ToStringHelper(this);
        stringHelper.addField("key", this.clientKey);
        stringHelper.addField("feature", this.feature);
        return stringHelper.toString();
    }

    public FeatureKey(ApiKey<?> clientKey, Feature feature) {
        this.clientKey = clientKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two keys are equal only when both the client key and the feature are equal.
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey featureKey = (FeatureKey) obj;
            if (ObjectUtils.equal(this.clientKey, featureKey.clientKey) && ObjectUtils.equal(this.feature, featureKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.clientKey, this.feature});
    }
}
