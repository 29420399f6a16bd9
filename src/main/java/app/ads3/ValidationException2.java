/*
 * Checked exception that carries only a message, passed on to Exception.
 */
package app.ads3;

public final class ValidationException2 extends Exception {
  public ValidationException2(String message) {
    super(message);
  }
}
