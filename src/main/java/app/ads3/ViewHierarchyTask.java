package app.ads3;

import app.ads2.VolleyCacheHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Asynchronously converts a JSON hierarchy to a string and sends it to WebBridge.
 */
public final class ViewHierarchyTask extends JsonAsyncTask
{
    /**
     * Notifies relevant components of the view hierarchy.
     *
     * @param hierarchy The updated view hierarchy string.
     */
    public final void notifyHierarchy(String hierarchy)
    {
        // ListHolder.instance may be null, and then no view is notified.
        ListHolder listHolder = ListHolder.instance;
        if (listHolder != null)
        {
            for (Iterator iterator = Collections.unmodifiableCollection(listHolder.items).iterator();
                 (iterator.hasNext() == true);)
            {
                TrackedView entry = (TrackedView) iterator.next();
                // Only views whose key is in this task's key set receive the hierarchy.
                if (keys.contains(entry.key))
                {
                    ViewState viewState = entry.state;

                    // Send state 3 marks a view as already sent, so each view gets at most one
                    // hierarchy. Views whose next send time is later than this task's timeout are
                    // skipped.
                    if ((timeout >= viewState.nextSendTime) && viewState.sendState != 3)
                    {
                        viewState.sendState = 3;
                        WebBridge.sendMessage(viewState.getView(), "setNativeViewHierarchy",
                                              hierarchy);
                    }
                }
            }
        }
    }

    /**
     * Constructs a new instance of ViewHierarchyTask.
     *
     * @param helper  A VolleyCacheHelper instance passed to the base task.
     * @param keys    A set of keys for associating views with hierarchy data.
     * @param json    The JSON object representing the view hierarchy.
     * @param timeout The time threshold for processing updates.
     */
    public ViewHierarchyTask(VolleyCacheHelper helper, HashSet keys, JSONObject json, long timeout)
    {
        super(helper, keys, json, timeout);
    }

    /**
     * Executes the next task with the computed view hierarchy.
     *
     * @param hierarchy The updated view hierarchy string.
     */
    @Override
    public final void runNextTask(String hierarchy)
    {
        // Views are notified before the hierarchy is passed to the base implementation.
        notifyHierarchy(hierarchy);
        super.runNextTask(hierarchy);
    }

    /**
     * Converts the JSON hierarchy to a string in the background.
     *
     * @param params Unused parameters.
     * @return The JSON hierarchy as a string.
     */
    @Override
    public final Object doInBackground(Object[] params)
    {
        // The JSON is serialised off the main thread, and the string reaches onPostExecute.
        return json.toString();
    }

    /**
     * Handles post-execution tasks.
     *
     * @param result The computed view hierarchy string.
     */
    @Override
    public final void onPostExecute(Object result)
    {
        String hierarchy = (String) result;
        notifyHierarchy(hierarchy);
        // This calls the base runNextTask, not the override, so views are not notified twice.
        super.runNextTask(hierarchy);
    }
}
