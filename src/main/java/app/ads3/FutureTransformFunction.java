/*
 * Recovers from a failure by turning the error into a new ExecutionResult and then following it.
 * convertError treats the input as a ResponseConverter and asks it to convert the throwable. It
 * then passes the result to a check whose message is about returning null instead of a Future.
 * onSuccess gives the produced result to setFuture.
 */
package app.ads3;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class FutureTransformFunction extends ResultCallback2 {
   public FutureTransformFunction(ExecutionResult signupResult, Class adProvider, ResponseConverter responseParser) {
      super(signupResult, adProvider, responseParser);
   }

   public final Object convertError(Object input, Throwable throwable) throws RemoteException, IOException, JSONException, LoadException, WebViewInitException, JsonError, ParseException2 {
      ResponseConverter converter = (ResponseConverter)input;
      ExecutionResult result = converter.convert(throwable);
      Validation.requireNotNullEx(result, converter, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
      return result;
   }

   public final void onSuccess(Object result) {
      this.setFuture((ExecutionResult)result);
   }
}
