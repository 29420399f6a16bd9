/*
 * Builds a JSON description of ad view hierarchies, adding one object per view to its parent's
 * childViews array. The data comes from the visibility, session and obstruction state in
 * viewState. scheduleProcessing starts polling on the main looper only once. collectViewInfo drops
 * views that have their own ad session, and views that are neither listed visible nor in a focused
 * window. It marks session views with their id and focus. For other views it writes
 * friendly-obstruction details, then passes the view, with this tracker, to the collector. The
 * session and obstruction entries in viewState are removed once read.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.OmidUtils;
import app.ads2.VolleyCacheHelper;
import app.ads.base.MpegPsExtractor;

/** Collects view and visibility information of ad views into JSON objects. */
public final class ViewTracker implements ViewTraversal {
  public static final ViewTracker INSTANCE = new ViewTracker();
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Stays non-null after the first scheduleProcessing call, and this null check is what keeps the
   * tasks from being posted twice.
   */
  public static Handler pollHandler = null;
  public static final ImmediateProcessingTask immediateTask = new ImmediateProcessingTask();
  public static final DelayedProcessingTask delayedTask = new DelayedProcessingTask();
  public final ArrayList rootViews = new ArrayList();
  public final ArrayList obstructionViews = new ArrayList();
  public final TreeViewState viewState = new TreeViewState();
  public final MpegPsExtractor sink = new MpegPsExtractor();
  public final VolleyCacheHelper cache = new VolleyCacheHelper(new TaskExecutor());
  public long lastPollTime;

  public static void scheduleProcessing() {
    if (pollHandler == null) {
      pollHandler = new Handler(Looper.getMainLooper());
      pollHandler.post(immediateTask);
      // The delayed task is posted 200 ms after the immediate one.
      pollHandler.postDelayed(delayedTask, 200L);
    }
  }

  public final void collectViewInfo(
      View view,
      ViewSignalCollector primitiveViewInfoCollector,
      JSONObject parentJson,
      boolean shouldStopOnOverlay) {
    if (ViewUtil.getAdSession(view) != null) {
      return;
    }
    int visibilityReason;
    TreeViewState viewState = this.viewState;
    if (viewState.visibleViews.contains(view)) {
      // Reason 1 means the view is listed as visible. Reason 2 means it is not listed but the
      // window is focused. Reason 3 means neither, and the view is not added or passed to the
      // collector.
      visibilityReason = 1;
    } else if (viewState.windowFocused) {
      visibilityReason = 2;
    } else {
      visibilityReason = 3;
    }
    if (visibilityReason == 3) {
      return;
    }
    JSONObject viewJson = primitiveViewInfoCollector.getViewJson(view);
    WindowManager windowManager = WindowUtil.windowManager;
    try {
      // childViews is created on the parent when its first child is added, so a parent with no
      // collected children has no such key.
      JSONArray jsonArray = parentJson.optJSONArray("childViews");
      if (jsonArray == null) {
        jsonArray = new JSONArray();
        parentJson.put("childViews", jsonArray);
      }
      jsonArray.put(viewJson);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String sessionId;
    TreeViewState viewState1 = this.viewState;
    // A session id is removed from the map once read, so each entry tags only one pass.
    if (viewState1.sessionIds.size() == 0) {
      sessionId = null;
    } else {
      sessionId = (String) viewState1.sessionIds.get(view);
      if (sessionId != null) {
        viewState1.sessionIds.remove(view);
      }
    }
    if (sessionId != null) {
      try {
        viewJson.put("adSessionId", sessionId);
      } catch (JSONException e) {
        OmidUtils.logError("Error with setting ad session id", e);
      }
      TreeViewState viewState2 = this.viewState;
      // A view with no focusStates entry gets hasWindowFocus true. A view that has an entry has it
      // set to TRUE and gets false written.
      boolean notTracked = !viewState2.focusStates.containsKey(view);
      if (!notTracked) {
        viewState2.focusStates.put(view, Boolean.TRUE);
      }
      Boolean hasWindowFocus = notTracked;
      try {
        viewJson.put("hasWindowFocus", hasWindowFocus);
      } catch (JSONException e2) {
        OmidUtils.logError("Error with setting not visible reason", e2);
      }
      // After a session view, windowFocused is true, so later unlisted views get reason 2 instead
      // of being dropped. Session views themselves are not passed to the collector.
      this.viewState.windowFocused = true;
    } else {
      TreeViewState viewState3 = this.viewState;
      SegmentList segmentList = (SegmentList) viewState3.obstructions.get(view);
      if (segmentList != null) {
        viewState3.obstructions.remove(view);
      }
      boolean hasObstruction = segmentList != null;
      if (hasObstruction) {
        OverlayInfo obstruction = segmentList.owner;
        JSONArray array = new JSONArray();
        ArrayList arrayList = segmentList.segments;
        int size = arrayList.size();
        // The segment strings are copied in order into the isFriendlyObstructionFor array.
        for (int i2 = 0; i2 < size; i2++) {
          array.put((String) arrayList.get(i2));
        }
        try {
          viewJson.put("isFriendlyObstructionFor", array);
          viewJson.put("friendlyObstructionClass", obstruction.overlayClassName);
          viewJson.put("friendlyObstructionPurpose", obstruction.visibility);
          viewJson.put("friendlyObstructionReason", obstruction.description);
        } catch (JSONException e3) {
          OmidUtils.logError("Error with setting friendly obstruction", e3);
        }
      }
      // The fourth argument tells the collector whether the view was listed as visible. The last
      // is true when the caller asked to stop at overlays or when this view is a friendly
      // obstruction.
      primitiveViewInfoCollector.collectSignals(
          view,
          viewJson,
          this,
          visibilityReason == 1,
          shouldStopOnOverlay || hasObstruction);
    }
  }
}
