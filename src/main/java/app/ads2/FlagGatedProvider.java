/*
 * Reports service version 0 whenever the force-zero flag is set, and otherwise the version
 * computed by the parent class.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.client.AdsServices;
import app.ads3.Flags;

@ParametersAreNonnullByDefault
@TargetApi(30)
public final class FlagGatedProvider extends ContextCheck {
   @Override
   public final int getServiceVersion(Context context) {
      return !((Boolean)AdsServices.INSTANCE.flagProvider.getFlagValue(Flags.forceZeroServiceVersion)).booleanValue()?super.getServiceVersion(context):0;
   }
}
