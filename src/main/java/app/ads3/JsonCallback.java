/*
 * Single-method callback that receives a JSONObject.
 */
package app.ads3;

import org.json.JSONObject;

public interface JsonCallback
{

    public abstract void onJson(JSONObject jsonobject);
}
