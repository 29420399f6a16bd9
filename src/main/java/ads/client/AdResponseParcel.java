/*
 * Parcelable ad response holding an error code, message, response id, an optional next response
 * and an optional binder. It converts itself into the public response types, using nextResponse as
 * the cause. It writes itself as fields 1 to 5 inside a length-prefixed block, which CREATOR reads
 * back.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.AdListener;
import ads.AdLoader;
import ads.ResponseInfoWrapper;
import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class AdResponseParcel extends ParcelBase {
  public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdResponseParcelCreator();

  public AdResponseParcel(int errorCode, String message, String responseId, AdResponseParcel nextResponse, IBinder binder) {
    this.errorCode = errorCode;
    this.message = message;
    this.responseId = responseId;
    this.nextResponse = nextResponse;
    this.binder = binder;
  }

  public IBinder binder;

  public final int errorCode;

  public final String message;

  public final String responseId;

  public AdResponseParcel nextResponse;

  /**
   * Only the direct next response becomes the cause, and it is built with a null cause of its own,
   * so a chain A->B->C yields A with cause B while C is dropped.
   */
  public final AdListener toAdResponse() {
    AdListener cause = this.nextResponse == null
        ? null
        : new AdListener(this.nextResponse.errorCode,
            this.nextResponse.message,
            this.nextResponse.responseId,
            null);
    return new AdListener(this.errorCode, this.message, this.responseId, cause);
  }

  public final AdLoader toAdResponseWithInfo() {
    AdListener cause = this.nextResponse == null
        ? null
        : new AdListener(this.nextResponse.errorCode,
            this.nextResponse.message,
            this.nextResponse.responseId,
            null);
    int errorCode = this.errorCode;
    String message = this.message;
    String responseId = this.responseId;
    ResponseInfoWrapper responseInfo = null;
    IBinder binder = this.binder;
    VideoController adError;
    // A binder found in this process as a VideoController is used directly, and any other binder
    // is wrapped in a VideoControllerProxy. No binder means the result carries null response info.
    if (binder == null) {
      adError = null;
    } else {
      IInterface localInterface =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
      if (localInterface instanceof VideoController) {
        adError = (VideoController) localInterface;
      } else {
        adError = new VideoControllerProxy(binder);
      }
    }
    if (adError != null) {
       responseInfo = new ResponseInfoWrapper(adError);
    }
    return new AdLoader(errorCode, message, responseId, cause, responseInfo);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be passed to endLengthPrefix after the last field, so every
    // field write stays between the two calls.
    int headerPosition = ParcelUtils.beginLengthPrefix(parcel, 20293);
    ParcelUtils.writeIntSlot(parcel, 1, this.errorCode);
    ParcelUtils.writeString(parcel, 2, this.message);
    ParcelUtils.writeString(parcel, 3, this.responseId);
    ParcelUtils.writeParcelable(parcel, 4, this.nextResponse, flags);
    ParcelUtils.writeStrongBinder(parcel, 5, this.binder);
    ParcelUtils.endLengthPrefix(parcel, headerPosition);
  }
}
