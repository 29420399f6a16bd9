/*
 * Server-side dispatcher for the certificate data interface: transaction 1 writes the wrapped
 * certificate data and transaction 2 writes the version, each after a no-exception marker.
 */
package app.signin.auth;

import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.proto.BinderStub;
import app.dynamic.ObjectWrapper;
import app.parcel2.CertDataImpl;

public abstract class CertDataStub extends BinderStub implements CertData {
   public static final int DEFAULT_CODE;

   static {
      DEFAULT_CODE = 0;
   }

   public CertDataStub() {
      super("com.google.android.gms.common.internal.ICertData");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel out) {
      boolean handled;
      switch(code) {
      case 1:
         // Both cases cast this to CertDataImpl, so only that subclass can serve these calls; any
         // other subclass throws ClassCastException here.
         ObjectWrapper certData = ((CertDataImpl)this).getCertData();
         out.writeNoException();
         ParcelUtil.writeObjectWrapper(out, certData);
         handled = true;
         break;
      case 2:
         int version = ((CertDataImpl)this).version;
         out.writeNoException();
         out.writeInt(version);
         handled = true;
         break;
      // Unknown codes report false, leaving them unhandled.
      default:
         handled = false;
      }

      return handled;
   }
}
