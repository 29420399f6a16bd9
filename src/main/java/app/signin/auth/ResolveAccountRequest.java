/*
 * Parcelable request carrying a session id, an account accessor binder, a connection result and
 * two flags. Equality compares only the connection result and the accessor each binder resolves
 * to, ignoring the session id and both flags, while writeToParcel stores all five fields in slots
 * 1 to 5.
 */
package app.signin.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.parcel2.ConnectionResult;

import Constants.ParcelUtils;

public final class ResolveAccountRequest extends ParcelBase {
   public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ConnectionInfoCreator();
   public final int sessionId;
   public final IBinder accountAccessorBinder;
   public final ConnectionResult callbacks;
   public final boolean replaceAccount;
   public final boolean forceRefresh;

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else if(this == o) {
         return true;
      } else if(!(o instanceof ResolveAccountRequest)) {
         return false;
      } else {
         ResolveAccountRequest other = (ResolveAccountRequest)o;
         // this.callbacks must be non-null here, since equals is called on it directly.
         if(!this.callbacks.equals(other.callbacks)) {
            return false;
         } else {
            AccountService ownAccessor = null;
            if(this.accountAccessorBinder != null) {
               // reading the field makes sure the stub class is initialized
               int stubCode = AccountService.Stub.TRANSACTION_getAccount;
               // A binder living in this process returns its own AccountService object; a remote
               // one is wrapped in a new AccountAccessorProxy, so the comparison below sees either
               // the local implementation or a proxy.
               IInterface ownLocal = this.accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               if(ownLocal instanceof AccountService) {
                  ownAccessor = (AccountService)ownLocal;
               } else {
                  ownAccessor = new AccountAccessorProxy(this.accountAccessorBinder);
               }
            }

            IInterface otherAccessor = null;
            // The other request's binder is resolved the same way, so both sides reach the
            // comparison in the same form.
            if(other.accountAccessorBinder != null) {
               int stubCode = AccountService.Stub.TRANSACTION_getAccount;
               IInterface otherLocal = other.accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               if(otherLocal instanceof AccountService) {
                  otherAccessor = (AccountService)otherLocal;
               } else {
                  otherAccessor = new AccountAccessorProxy(other.accountAccessorBinder);
               }
            }

            return ObjectUtils.equal((AccountService)ownAccessor, (AccountService)otherAccessor);
         }
      }
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = ParcelUtils.beginLengthPrefix(dest, 20293);
      ParcelUtils.writeIntSlot(dest, 1, this.sessionId);
      // The binder goes in as a strong binder reference rather than a parcelable, so the receiver
      // gets a live binder object.
      ParcelUtils.writeStrongBinder(dest, 2, this.accountAccessorBinder);
      ParcelUtils.writeParcelable(dest, 3, this.callbacks, flags);
      ParcelUtils.writeBooleanSlot(dest, 4, this.replaceAccount);
      ParcelUtils.writeBooleanSlot(dest, 5, this.forceRefresh);
      ParcelUtils.endLengthPrefix(dest, start);
   }

   public ResolveAccountRequest(int sessionId, IBinder accountAccessorBinder, ConnectionResult callbacks, boolean replaceAccount, boolean forceRefresh) {
      this.sessionId = sessionId;
      this.accountAccessorBinder = accountAccessorBinder;
      this.callbacks = callbacks;
      this.replaceAccount = replaceAccount;
      this.forceRefresh = forceRefresh;
   }
}
