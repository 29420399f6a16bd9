package app.ads3;

import app.measurement2.EventInfo;

/** Told of an ad's request traffic: an event logged, the response started, the request stopped. */
public interface IoListener {
    void onEvent(EventInfo eventInfo);

    void onResponseStarted();

    void onStop();
}
