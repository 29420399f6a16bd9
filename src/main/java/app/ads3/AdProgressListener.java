package app.ads3;

/** Told of a load's progress: reset, a response parcel, a parse error (ActionDispatcher fans them out). */
public interface AdProgressListener {
    void onReset();

    void onProgress(ads.client.AdResponseParcel response);

    void onEvent(ParseException error);
}
