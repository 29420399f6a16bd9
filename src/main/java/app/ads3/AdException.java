package app.ads3;

// Exception that carries the Format it was raised for.
public final class AdException extends Exception {

  public final Format error;

  public AdException(String message, Format error) {
    super(message);
    this.error = error;
  }

  public AdException(UnsupportedFormatException cause, Format error) {
    super(cause);
    this.error = error;
  }
}
