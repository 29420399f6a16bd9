package app.ads3;

public interface ProgressListener {

  void onStart2();

  void onStop2();

  void onMessage(AdEvent message, String markup, String baseUrl);

  void onResume();

  void onPause();

  void onComplete();
}
