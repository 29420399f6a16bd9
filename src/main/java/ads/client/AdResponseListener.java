package ads.client;

public abstract class AdResponseListener {
    /** Called with the ad server's response to a request. */
    public abstract void onResponse(AdResponseParcel response);
}
