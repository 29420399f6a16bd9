/*
 * Server-side binder stub that routes incoming transaction codes to a CustomRenderedAd. Codes 1
 * and 2 reply with its primary and secondary text, 3 hands an unwrapped View to its listener, and
 * 4 and 5 forward pause and stop.
 */
package app.ads3;

import android.os.Parcel;
import android.view.View;

import app.dynamic.ObjectWrapper2;
import app.dynamic.ObjectWrapper;

public abstract class CustomRenderedAdStub extends BinderStub {
  @Override
  public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
    String str;
    switch (i) {
      case 1:
        str = ((CustomRenderedAd) this).primaryText;
        parcel2.writeNoException();
        parcel2.writeString(str);
        break;
      case 2:
        str = ((CustomRenderedAd) this).secondaryText;
        parcel2.writeNoException();
        parcel2.writeString(str);
        break;
      case 3:
        ObjectWrapper wrapper = Strings.fromParcel(parcel, parcel);
        CustomRenderedAd ad = (CustomRenderedAd) this;
        // A null wrapper skips the listener, but the reply still reports no exception.
        if (wrapper != null) {
          ad.listener.onAdLoaded((View) ObjectWrapper2.unwrap(wrapper));
        }
        parcel2.writeNoException();
        break;
      case 4:
        ((CustomRenderedAd) this).listener.onPause();
        parcel2.writeNoException();
        break;
      case 5:
        ((CustomRenderedAd) this).listener.onStop();
        parcel2.writeNoException();
        break;
      // Unknown codes return false so the base binder can handle them.
      default:
        return false;
    }
    return true;
  }

  public CustomRenderedAdStub() {
    super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }
}
