package app.ads3;

/**
 * Fluent builder: the setters return the builder so calls can be chained.
 */
public interface RequestBuilder3 {
   RequestBuilder3 setTimeout(int timeout);

   boolean isEnabled();

   RequestBuilder3 setEnabled(boolean enabled);

   RequestBuilder3 setAdConfig(AdConfigResponse config);

   RequestBuilder3 reset();

   RequestBuilder3 setKey(String key);

   RequestBuilder3 setName(String name);

   RequestBuilder3 clear();

   RequestBuilder3 setResponse(ads.client.AdResponseParcel value);

   Snapshot getSnapshot();

   boolean isReady();

   /** A builder of the given kind of event for one ad request, keyed by the request's log name. */
   static RequestBuilder3 create(android.content.Context context, String requestInfo, int kind, ads.client.AdRequest request) {
      return RequestBuilders.create(context, kind).setKey(requestInfo);
   }
}
