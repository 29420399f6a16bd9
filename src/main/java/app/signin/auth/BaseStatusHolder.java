/*
 * Abstract status-result binder stub built with no interface descriptor, exposing a default code
 * of zero.
 */
package app.signin.auth;

import app.proto.BinderStub;

public abstract class BaseStatusHolder extends BinderStub implements StatusResult {
   public static final int DEFAULT_CODE;

   static {
      DEFAULT_CODE = 0;
   }

   protected BaseStatusHolder() {
      super((String)null);
   }
}
