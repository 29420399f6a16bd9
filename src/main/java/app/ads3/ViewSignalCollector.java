package app.ads3;

import android.view.View;

import org.json.JSONObject;

/**
 * View signal collector.
 */
public interface ViewSignalCollector {
  /**
   * Collects signals of the given view into the given JSON object.
   */
  void collectSignals(View rootView, JSONObject rootJson, ViewTraversal traversal, boolean traverseChildren, boolean textOnly);

  /**
   * Provides a JSONObject representation of the given {@code view}.
   *
   * @param view The view to process.
   */
  JSONObject getViewJson(View view);
}
