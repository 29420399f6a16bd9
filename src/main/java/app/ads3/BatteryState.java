package app.ads3;

import android.os.Bundle;

/** The battery signal of an ad request: the level as a fraction (-1 when unknown) and whether it charges. */
public final class BatteryState implements PayloadWriterCallback {
    public final double batteryLevel;
    public final boolean charging;

    public BatteryState(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }

    @Override
    public final void writeTo(Object target) {
        Bundle bundle = (Bundle) target;
        bundle.putDouble("battery_level", batteryLevel);
        bundle.putBoolean("is_charging", charging);
    }
}
