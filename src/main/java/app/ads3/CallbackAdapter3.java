/*
 * Forwards what the ad-request base receives to the stored TokenInfo, using the name and tag fixed
 * at construction. An ad loader is wrapped with TokenInfo.forAdLoader and registered under the
 * tag, and a value is stored under both name and tag.
 */
package app.ads3;

import ads.AdLoader;
import adloader.AdRequestBase;
import adloader.AdRequestKey;

public final class CallbackAdapter3 extends AdRequestBase {
   public final TokenInfo delegate;
   public final String name;
   public final String tag;

   public CallbackAdapter3(TokenInfo delegate, String name, String tag) {
      this.delegate = delegate;
      this.name = name;
      this.tag = tag;
   }

   @Override
   public final void setAdLoader(AdLoader adLoader) {
      TokenInfo delegate = this.delegate;
      TokenInfo token = TokenInfo.forAdLoader(adLoader);
      String tag = this.tag;
      delegate.register(token, tag);
   }

   @Override
   public final void setValue(Object o) {
      // The value must be an AdRequestKey, or this cast throws ClassCastException.
      AdRequestKey key = (AdRequestKey)o;
      delegate.store(key, this.name, this.tag);
   }
}
