/*
 * Parcelable pairing a status code with an optional list of ConnectionParams, written as slots 1
 * and 2 of one length-prefixed block.
 */
package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

import app.parcel.ParcelBase;

import Constants.ParcelUtils;

public final class ResultEnvelope extends ParcelBase {
   public static final Parcelable.Creator<ResultEnvelope> CREATOR = new ResultEnvelopeCreator();
   public final int statusCode;
   /**
    * Nullable and not final, so the list can be replaced after construction; whatever it holds
    * when writeToParcel runs is what gets written.
    */
   @Nullable
   public List<ConnectionParams> entries;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = ParcelUtils.beginLengthPrefix(dest, 20293);
      ParcelUtils.writeIntSlot(dest, 1, this.statusCode);
      ParcelUtils.writeParcelableList(dest, 2, this.entries);
      ParcelUtils.endLengthPrefix(dest, start);
   }

   public ResultEnvelope(int statusCode, @Nullable List<ConnectionParams> entries) {
      this.statusCode = statusCode;
      this.entries = entries;
   }
}
