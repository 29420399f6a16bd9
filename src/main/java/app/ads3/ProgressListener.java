/*
 * Callbacks for start, stop, pause, resume, completion and markup messages.
 */
package app.ads3;

public interface ProgressListener {

  void onStart2();

  void onStop2();

  void onMessage(RewardItemParcel message, String markup, String baseUrl);

  void onResume();

  void onPause();

  void onComplete();
}
