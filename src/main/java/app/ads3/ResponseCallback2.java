/*
 * Receives either a JSON template on success or a failure reason.
 */
package app.ads3;

import org.json.JSONObject;

public interface ResponseCallback2 {
  void onSuccess(JSONObject template);
  void onFailure(String reason);
}
