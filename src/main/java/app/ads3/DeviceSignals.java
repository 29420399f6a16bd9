/*
 * Carries a snapshot of device and app signals and writes it into a Bundle on request. Flat values
 * go at the top level, build and partition space go into a nested device bundle, and browser and
 * store details sit one level deeper. Three optional keys depend on boolean flags read from the
 * shared services instance at write time, not on stored fields.
 */
package app.ads3;

import ads.client.AdsServices;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are non-null unless marked; only mediaVersion and playStoreVersion may be null.
 */
@ParametersAreNonnullByDefault
public final class DeviceSignals implements PayloadWriterCallback {
    public final boolean cogEnabled;
    public final boolean cohEnabled;
    public final String glRenderer;
    public final boolean simulator;
    public final String hardwareLevel;
    public final ArrayList hardwareLevelList;
    public final String mediaVersion;
    public final String playStoreVersion;
    public final String buildId;
    public final boolean customTabsCapable;
    public final String submodel;
    public final long remainingPartitionSpace;
    public final boolean latchSky;
    public final boolean sidewinder;
    public final boolean isBstar;

    public DeviceSignals(boolean cogEnabled, boolean cohEnabled, String glRenderer, boolean simulator,
                         boolean latchSky, boolean sidewinder, String hardwareLevel, ArrayList hardwareLevelList,
                         @Nullable String mediaVersion, @Nullable String playStoreVersion, String buildId,
                         boolean customTabsCapable, String submodel, long remainingPartitionSpace,
                         boolean isBstar) {
        this.cogEnabled = cogEnabled;
        this.cohEnabled = cohEnabled;
        this.glRenderer = glRenderer;
        this.simulator = simulator;
        this.latchSky = latchSky;
        this.sidewinder = sidewinder;
        this.hardwareLevel = hardwareLevel;
        this.hardwareLevelList = hardwareLevelList;
        this.mediaVersion = mediaVersion;
        this.playStoreVersion = playStoreVersion;
        this.buildId = buildId;
        this.customTabsCapable = customTabsCapable;
        this.submodel = submodel;
        this.remainingPartitionSpace = remainingPartitionSpace;
        this.isBstar = isBstar;
    }

    @Override
    public final void writeTo(Object obj) {
        // The argument must be a Bundle; any other type fails with ClassCastException.
        Bundle bundle = (Bundle) obj;
        bundle.putBoolean("cog", cogEnabled);
        bundle.putBoolean("coh", cohEnabled);
        bundle.putString("gl", glRenderer);
        bundle.putBoolean("simulator", simulator);
        bundle.putBoolean("is_latchsky", latchSky);
        bundle.putBoolean("is_sidewinder", sidewinder);
        bundle.putString("hl", hardwareLevel);
        // An empty list leaves hl_list out entirely instead of writing an empty array.
        if (!hardwareLevelList.isEmpty()) {
            bundle.putStringArrayList("hl_list", hardwareLevelList);
        }
        // mv is written even when mediaVersion is null, which stores a null value under that key.
        bundle.putString("mv", mediaVersion);
        bundle.putString("submodel", submodel);
        // Fetches or creates the device bundle and stores it back, so a freshly created bundle is
        // attached. The browser and play_store bundles are nested under it in the same way.
        Bundle orCreate = BundleUtils.getOrCreate(bundle, "device");
        bundle.putBundle("device", orCreate);
        orCreate.putString("build", buildId);
        orCreate.putLong("remaining_data_partition_space", remainingPartitionSpace);
        Bundle orCreate2 = BundleUtils.getOrCreate(orCreate, "browser");
        orCreate.putBundle("browser", orCreate2);
        orCreate2.putBoolean("is_browser_custom_tabs_capable", customTabsCapable);
        // TextUtils.isEmpty treats null as empty, so a null or empty playStoreVersion adds no
        // play_store bundle.
        if (!TextUtils.isEmpty(playStoreVersion)) {
            Bundle orCreate3 = BundleUtils.getOrCreate(orCreate, "play_store");
            orCreate.putBundle("play_store", orCreate3);
            orCreate3.putString("package_version", playStoreVersion);
        }
        BooleanFlag flag = ClickKeys.bstar;
        ads.client.AdsServices services = ads.client.AdsServices.INSTANCE;
        // is_bstar is written only when the bstar flag is on; otherwise the isBstar field is
        // ignored.
        if (((Boolean) services.rpService.get(flag)).booleanValue()) {
            bundle.putBoolean("is_bstar", isBstar);
        }
        BooleanFlag flag2 = ClickKeys.gotmt;
        // When gotmt is on, gotmt_l and gotmt_i take their values from their own flags, not from
        // any field of this object.
        if (((Boolean) services.rpService.get(flag2)).booleanValue()) {
            BooleanFlag flag3 = ClickKeys.gotmtL;
            bundle.putBoolean("gotmt_l", ((Boolean) services.rpService.get(flag3)).booleanValue());
            BooleanFlag flag4 = ClickKeys.gotmtI;
            bundle.putBoolean("gotmt_i", ((Boolean) services.rpService.get(flag4)).booleanValue());
        }
    }
}
