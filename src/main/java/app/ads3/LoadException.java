/*
 * Checked exception that carries an integer errorCode alongside the usual message and cause.
 */
package app.ads3;

public class LoadException extends Exception {
   public final int errorCode;

   public LoadException(int code) {
      this.errorCode = code;
   }

   public LoadException(int code, String message) {
      super(message);
      this.errorCode = code;
   }

   /**
    * This form does not take a code from the caller and always sets it to 1.
    */
   public LoadException(String message, Throwable cause) {
      super(message, cause);
      this.errorCode = 1;
   }
}
