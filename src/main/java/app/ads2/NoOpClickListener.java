package app.ads2;

/** A click listener that does nothing. */
public final class NoOpClickListener implements android.content.DialogInterface.OnClickListener {
  /**
   * Shared stateless instance; reuse it instead of creating new listeners.
   */
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {}
}
