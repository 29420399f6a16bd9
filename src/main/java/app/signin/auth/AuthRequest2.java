package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.parcelio.ParcelWriter;

/**
 * Parcelable request whose fields are written as numbered slots inside one length-prefixed block.
 */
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
      // The outer length is filled in by the final endLengthPrefix, so every slot must be written
      // between these two calls.
      int start = ParcelWriter.beginLengthPrefix(dest, 20293);
      ParcelWriter.writeParcelable(dest, 1, this.options, flags);
      ParcelWriter.writeBooleanSlot(dest, 2, this.forceRefresh);
      ParcelWriter.writeBooleanSlot(dest, 3, this.enabled);
      // A null array writes no slot 4 at all, so a reader sees it as absent rather than empty.
      if(this.scopeIds != null) {
         int scopeStart = ParcelWriter.beginLengthPrefix(dest, 4);
         dest.writeIntArray(this.scopeIds);
         ParcelWriter.endLengthPrefix(dest, scopeStart);
      }

      ParcelWriter.writeIntSlot(dest, 5, this.version);
      if(this.permissionIds != null) {
         int permissionStart = ParcelWriter.beginLengthPrefix(dest, 6);
         dest.writeIntArray(this.permissionIds);
         ParcelWriter.endLengthPrefix(dest, permissionStart);
      }

      ParcelWriter.endLengthPrefix(dest, start);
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
