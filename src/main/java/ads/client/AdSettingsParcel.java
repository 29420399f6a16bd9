/*
 * Carries three boolean flags, copied from FeatureFlags or given directly, and writes them into a
 * parcel as one length-prefixed block.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.FeatureFlags;
import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class AdSettingsParcel extends ParcelBase
{
  public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new FlagsCreator();
  
  public final boolean debugMode;
  
  public final boolean testMode;
  
  public final boolean mutable;
  
  public AdSettingsParcel(FeatureFlags featureFlags)
  {
    this(featureFlags.debugMode, featureFlags.testMode, featureFlags.mutable);
  }
  
  public AdSettingsParcel(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
  {
    debugMode = paramBoolean1;
    testMode = paramBoolean2;
    mutable = paramBoolean3;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The flags argument is reused to hold the value returned by beginLengthPrefix, which
    // endLengthPrefix needs to close the block. Slots 2, 3 and 4 must stay matched to whatever
    // reads this block back.
    paramInt = ParcelUtils.beginLengthPrefix(paramParcel, 20293);
    ParcelUtils.writeBooleanSlot(paramParcel, 2, debugMode);
    ParcelUtils.writeBooleanSlot(paramParcel, 3, testMode);
    ParcelUtils.writeBooleanSlot(paramParcel, 4, mutable);
    ParcelUtils.endLengthPrefix(paramParcel, paramInt);
  }
}
