package app.ads3;

import android.os.Bundle;

/**
 * The network signal NetworkInfoCallable builds: the operator, the active network's type (-1 none,
 * -2 no permission), the device network type, the phone type, whether the network is metered and
 * the ordinal of its detailed state (-1 unknown). The code names no keys; each value is written
 * under its field's name.
 */
public final class NetworkState implements PayloadWriterCallback {
    public final String networkOperator;
    public final int type;
    public final int deviceType;
    public final int phoneType;
    public final boolean metered;
    public final int detailedState;

    public NetworkState(String networkOperator, int type, int deviceType, int phoneType, boolean metered, int detailedState) {
        this.networkOperator = networkOperator;
        this.type = type;
        this.deviceType = deviceType;
        this.phoneType = phoneType;
        this.metered = metered;
        this.detailedState = detailedState;
    }

    @Override
    public final void writeTo(Object target) {
        Bundle bundle = (Bundle) target;
        bundle.putString("networkOperator", networkOperator);
        bundle.putInt("type", type);
        bundle.putInt("deviceType", deviceType);
        bundle.putInt("phoneType", phoneType);
        bundle.putBoolean("metered", metered);
        bundle.putInt("detailedState", detailedState);
    }
}
