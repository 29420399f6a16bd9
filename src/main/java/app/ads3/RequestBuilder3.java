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
}
