/*
 * Sends a native view hierarchy, as JSON text, to the web views of tracked views. The background
 * step returns the JSON as a string unless it matches the one last sent, held in
 * cacheHelper.primary. onResult then hands that string to each matching view.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewTask extends JsonAsyncTask{
    public NativeViewTask(app.ads2.VolleyCacheHelper cacheHelper, HashSet hashSet, JSONObject jSONObject, long j) {
        super(cacheHelper, hashSet, jSONObject, j);
    }

    @Override
    public final Object doInBackground(Object[] objArr){
        // nothing to send when the JSON equals the last one sent
        if (JsonUtil.isSame(this.json, (JSONObject) this.cacheHelper.primary)) {
            return null;
        }
        // Recorded before returning, so an identical JSON on the next run is skipped.
        this.cacheHelper.primary = this.json;
        return this.json.toString();
    }

    @Override
    public final void onResult(String str){
        // A null or empty result skips delivery but still reaches the superclass handler.
        if (!TextUtils.isEmpty(str)) {
            ListHolder holder = ListHolder.instance;
            if (holder != null) {
                for (Iterator iterator = Collections.unmodifiableCollection(holder.items).iterator(); iterator.hasNext();) {
                    TrackedView trackedView = (TrackedView) iterator.next();
                    // A view qualifies when its id is among the task's keys and its state's
                    // timestamp is at most the task's timeout. For example, timeout 500 passes
                    // timestamp 400 and skips 600. The state is set to 2 before the call.
                    if (this.keys.contains(trackedView.id)) {
                        ViewState viewState = trackedView.viewState;
                        if (this.timeout >= viewState.timestamp) {
                            viewState.state = 2;
                            WebBridge.invoke(viewState.getWebView(), "setNativeViewHierarchy", str);
                        }
                    }
                }
            }
        }
        super.onResult(str);
    }
}
