/*
 * Receives an HTTP result: key, status, error, body and headers.
 */
package app.measurement2;

import java.util.Map;

public interface HttpResponseCallback {
   void onResponse(String key, int status, Throwable error, byte[] body, Map headers);
}
