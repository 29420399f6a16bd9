/*
 * Holds one boolean flag, defaulting to true, for service-side signal collection.
 */
package app.ads3;

/** Signals flags. */
public final class Flags2 {

  public static final BooleanFlag signalsOnServiceEnabled =
      Flag.ofBoolean("gads:signals_collection_on_service:enabled", true);
}
