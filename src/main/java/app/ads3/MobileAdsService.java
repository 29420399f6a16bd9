package app.ads3;

import android.os.IInterface;

/** The ads module's offline utilities, as AdCreator.createMobileAdsService gives them. */
public interface MobileAdsService extends IInterface {
}
