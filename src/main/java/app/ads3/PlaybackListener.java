/*
 * Single callback taking no arguments and returning nothing.
 */
package app.ads3;

public interface PlaybackListener {
  void onEvent();
}
