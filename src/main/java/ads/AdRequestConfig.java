package ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import ads.client.AdRequestConfigBuilder;
import app.ads3.AdRequestData;

/**
 * Contains information regarding how an ad request should be performed.
 */
public final class AdRequestConfig {
  /**
   * An {@link AdRequestConfig.Builder} is used to create {@link AdRequestConfig} objects, which contain information
   * regarding how an ad request should be performed.
   */
  public static final class Builder {
    /**
     * Collects test device ids and network extras, and is handed to AdRequestData when the config
     * is built.
     */
    public final AdRequestConfigBuilder request = new AdRequestConfigBuilder();

    /**
     * Creates a new {@link AdRequestConfig.Builder} with the emulator registered as a test device.
     */
    public Builder() {
      // Every new builder starts with this id registered; only setExtras removes it.
      request.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    /**
     * Sets an AdMob-specific {@link Bundle} that will be used for fine-grained control over individual ad adapters.
     * If the bundle sets {@code _emulatorLiveAds}, the emulator is no longer treated as a test device.
     */
    public void setExtras(Bundle extras) {
      // Keyed by the adapter class name, so a later call replaces the earlier bundle.
      request.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
       if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
        // Removal is one-way: a later bundle without the flag does not add the id back.
        request.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
      }
    }
  }

  /**
   * Contains the ad request information.
   */
  public final AdRequestData extras;

public AdRequestConfig(AdRequestConfig.Builder builder) {
    this.extras = new AdRequestData(builder.request);
  }
}
