package app.proto;

import app.measurement2.ConfigFlags;

/** The measurement flags in force, which ConfigProvider hands out. */
public final class TimingInfo extends ConfigFlags {
}
