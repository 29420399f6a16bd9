/*
 * Sends a network request with an optional byte body and optional headers, decodes the response
 * bytes into a String and passes that String to a listener. The charset for decoding comes from
 * the Content-Type header. parseNetworkResponse runs first and returns the decoded text together
 * with cache metadata. deliverResponse then receives that text, records it when debug logging is
 * on, and forwards it.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ads3.AdDebugState;
import app.ads3.CacheEntryBuilder;
import app.ads3.HttpHeaderParser;
import app.ads3.HttpResponse;
import app.ads3.NetworkRequest;
import app.ads3.Result;
import app.ads3.ResultListener;
import app.ads3.SettingsCache;

public final class ByteArrayRequest extends NetworkRequest {

   public final byte[] requestBody;
   public final Map requestHeaders;

   public final AdDebugState debugState;

   public final Object lock = new Object();
   public final AdResult listener;

   @Override
   public final void deliverResponse(Object response) {
      // The value is expected to be the String that parseNetworkResponse placed in its Result.
      String body = (String)response;
      AdDebugState state = this.debugState;
      // Recording happens only while debug logging is on; a null body skips recording but is still
      // passed to the listener.
      if(AdDebugState.isDebugLogging() && body != null) {
         byte[] bytes = body.getBytes();
         state.record("onNetworkResponseBody", new SettingsCache(bytes));
      }

      ResultListener resultListener;
      // The listener is read under the lock and called after the lock is released, so the callback
      // never runs while holding it.
      synchronized(this.lock) {
         resultListener = this.listener;
      }
      resultListener.onResult(body);

   }

   @Override
   public final Result parseNetworkResponse(HttpResponse response) {
      String parsed;
      try {
         byte[] data = response.body;
         Map headers = response.headerMap;
         // This default stays in effect when there is no header map, no Content-Type entry or no
         // charset parameter.
         String charset = "ISO-8859-1";
         if(headers != null) {
            String contentType = (String)headers.get("Content-Type");
            if(contentType != null) {
               // Element 0 is the media type, so parameters start at index 1; for example
               // "text/html; charset=UTF-8" yields the pair "charset" and "UTF-8", and the body is
               // decoded as UTF-8.
               String[] params = contentType.split(";", 0);
               for(int i = 1; i < params.length; i++) {
                  String[] pair = params[i].trim().split("=", 0);
                  // The name must be exactly "charset" and the parameter must contain a single
                  // '='; the first match wins.
                  if(pair.length == 2 && pair[0].equals("charset")) {
                     charset = pair[1];
                     break;
                  }
               }
            }
         }

         parsed = new String(data, charset);
      } catch (UnsupportedEncodingException e) {
         // A charset name the platform does not support falls back to the platform default
         // charset.
         parsed = new String(response.body);
      }

      CacheEntryBuilder cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
      return new Result(parsed, cacheEntry);
   }

   @Override
   public final Map getHeaders() throws app.ads3.RequestException {
      Map headers = this.requestHeaders;
      if(headers == null) {
         // A request built without headers reports an empty, immutable map instead of null.
         headers = Collections.emptyMap();
      }

      return headers;
   }

   @Override
   public final byte[] getBody() {
      byte[] body = this.requestBody;
      if(body == null) {
         body = null;
      }

      return body;
   }

   public ByteArrayRequest(int method, String url, AdResult listener, UrlLoadErrorHandler errorHandler, byte[] body, HashMap headers, AdDebugState debugState) {
      super(method, url, errorHandler);
      this.requestBody = body;
      this.requestHeaders = headers;
      this.debugState = debugState;
      this.listener = listener;
   }
}
