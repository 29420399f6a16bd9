package app.ads3;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What ViewTracker knows of the views in one pass: the visible ones, the ad session id and window
 * focus of session views, and friendly obstructions by view.
 */
public final class TreeViewState {
    public final HashSet<View> visibleViews = new HashSet<>();
    public final HashMap<View, String> sessionIds = new HashMap<>();
    public final HashMap<View, Boolean> focusStates = new HashMap<>();
    public final HashMap<View, SegmentList> obstructions = new HashMap<>();
    public boolean windowFocused;
}
