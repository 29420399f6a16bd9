/*
 * Parcelable request bundling sign-in options, two flags, optional scope and permission id arrays
 * and a version, written as numbered slots inside one length-prefixed block so a reader can find
 * each field by its id.
 */
package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;

import Constants.ParcelUtils;

public final class AuthRequest2 extends ParcelBase {
   public static final Parcelable.Creator<AuthRequest2> CREATOR = new ConfigCreator();
   public final SignInOptions options;
   public final boolean forceRefresh;
   public final boolean enabled;
   public final int[] scopeIds;
   public final int version;
   public final int[] permissionIds;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Each begin call returns a position that its matching end call takes, so the two inner
      // array blocks must close before this outer one does.
      int start = ParcelUtils.beginLengthPrefix(dest, 20293);
      ParcelUtils.writeParcelable(dest, 1, this.options, flags);
      ParcelUtils.writeBooleanSlot(dest, 2, this.forceRefresh);
      ParcelUtils.writeBooleanSlot(dest, 3, this.enabled);
      // A null array writes nothing at all, so the field is absent from the stream rather than
      // encoded as an empty array.
      if(this.scopeIds != null) {
         int scopeStart = ParcelUtils.beginLengthPrefix(dest, 4);
         dest.writeIntArray(this.scopeIds);
         ParcelUtils.endLengthPrefix(dest, scopeStart);
      }

      ParcelUtils.writeIntSlot(dest, 5, this.version);
      if(this.permissionIds != null) {
         int permissionStart = ParcelUtils.beginLengthPrefix(dest, 6);
         dest.writeIntArray(this.permissionIds);
         ParcelUtils.endLengthPrefix(dest, permissionStart);
      }

      ParcelUtils.endLengthPrefix(dest, start);
   }

   public AuthRequest2(SignInOptions options, boolean forceRefresh, boolean enabled, int[] scopeIds, int version, int[] permissionIds) {
      this.options = options;
      this.forceRefresh = forceRefresh;
      this.enabled = enabled;
      this.scopeIds = scopeIds;
      this.version = version;
      this.permissionIds = permissionIds;
   }
}
