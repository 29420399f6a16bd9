// Stand-in for Firebase's AnalyticsConnectorRegistrar (Firebase, not served), with the one member
// the app calls. Firebase's component runtime and its analytics connector are not part of this
// app, so the connector factory has no connector to give and returns null.
package com.google.firebase.analytics.connector.internal;

import g7.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
