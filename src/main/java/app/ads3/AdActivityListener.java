package app.ads3;

/** Told when an ad starts and when it resumes; ClearcutEventLogger logs both. */
public interface AdActivityListener {
    void onStart();

    void onResume();
}
