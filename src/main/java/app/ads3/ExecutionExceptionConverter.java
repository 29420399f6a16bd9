/*
 * Turns an ExecutionException into an ExceptionWrapper that holds its cause, through the shared
 * INSTANCE.
 */
package app.ads3;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionConverter implements ResponseConverter {
   public static final ExecutionExceptionConverter INSTANCE;

   static {
      ExecutionExceptionConverter converter = new ExecutionExceptionConverter();
      INSTANCE = converter;
   }

   @Override
   public final ExecutionResult convert(Object exception) {
      // The argument must be an ExecutionException; anything else throws ClassCastException here.
      Throwable cause = ((ExecutionException)exception).getCause();
      // fails fast when there is no cause
      cause.getClass();
      return new ExceptionWrapper(cause);
   }
}
