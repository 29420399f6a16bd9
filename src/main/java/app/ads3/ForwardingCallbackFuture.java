/*
 * Overrides setResult and setException as final methods that hand their arguments unchanged to
 * ChainedFuture.
 */
package app.ads3;

public final class ForwardingCallbackFuture extends ChainedFuture {

  @Override
    public final boolean setResult(Object obj) {
        return super.setResult(obj);
    }

   @Override
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }
}
