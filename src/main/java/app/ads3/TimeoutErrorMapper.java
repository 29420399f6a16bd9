/*
 * Shared converter that turns a TimeoutException into an ExceptionWrapper around a new
 * LoadException with code 5; nothing from the timeout itself is carried over.
 */
package app.ads3;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorMapper implements ResponseConverter {
   public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

   @Override
   public final ExecutionResult convert(Object obj) {
      TimeoutException exception = (TimeoutException)obj;
      LoadException error = new LoadException(5);
      ExceptionWrapper result = new ExceptionWrapper(error);
      return result;
   }
}
