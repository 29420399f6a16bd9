/*
 * Parcel creator that rebuilds an AccountRequest by scanning numbered fields up to the end of a
 * length-prefixed block, filling version, Account, an int field and GoogleSignInAccount by id.
 */
package app.signin.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.ParcelReader;


public final class SignInResultCreator extends Object implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AccountRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Account account = null;
      GoogleSignInAccount googleSignInAccount = null;
      int end = ParcelReader.readHeader(parcel);
      int version = 0;
      int field = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The id is the low 16 bits of the header; for example a header of 0x00080002 gives id 2.
         // Unknown ids are skipped, so a stream with extra ids still decodes.
         char fieldId = (char)header;
         switch(fieldId) {
         case 1:
            version = ParcelReader.readIntField(parcel, header);
            break;
         case 2:
            account = ParcelReader.<Account>readParcelable(parcel, header, Account.CREATOR);
            break;
         case 3:
            field = ParcelReader.readIntField(parcel, header);
            break;
         case 4:
            googleSignInAccount = ParcelReader.<GoogleSignInAccount>readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            break;
         default:
            ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.ensureEnd(parcel, end);
      // Fields never seen keep their defaults: 0 for both ints and null for both objects.
      return new AccountRequest(version, account, field, googleSignInAccount);
   }
}
