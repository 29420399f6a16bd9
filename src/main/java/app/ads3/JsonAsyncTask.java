/*
 * Queue task that carries a key set, a JSON object and a timeout; when it finishes, its String
 * result is handed to runNextTask.
 */
package app.ads3;

import app.ads2.VolleyCacheHelper;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonAsyncTask extends QueueTask {
	public final HashSet keys;
	public final JSONObject json;
	public final long timeout;

	public JsonAsyncTask(VolleyCacheHelper helper, HashSet keySet, JSONObject json, long timeout) {
		super(helper);
		// Copied so later changes to the caller's set do not reach this task.
		this.keys = new HashSet(keySet);
		this.json = json;
		this.timeout = timeout;
	}

	@Override
	public void onPostExecute(Object result) {
		this.runNextTask((String) result);
	}
}
