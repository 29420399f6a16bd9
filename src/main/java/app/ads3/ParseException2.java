/*
 * Checked exception that only wraps a cause; LoadTask.call declares it.
 */
package app.ads3;

public final class ParseException2 extends Exception {

  public ParseException2(Throwable t) {
    super(t);
  }

}
