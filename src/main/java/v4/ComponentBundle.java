package v4;

import app.ads3.OneShotSet;
import app.ads3.SetBackedCollection2;
import app.ads3.SetDelegate;
import app.ads3.ThreadPool;
import app.ads3.ViewTracker2;

/**
 * Five parts of a session read together: its listeners, one-shot set, content holder, view
 * tracker and thread pool.
 */
public final class ComponentBundle {
    public final SetDelegate setDelegate;
    public final OneShotSet oneShotSet;
    public final SetBackedCollection2 contentHolder;
    public final ViewTracker2 viewTracker;
    public final ThreadPool threadPool;

    public ComponentBundle(SetDelegate setDelegate, OneShotSet oneShotSet, SetBackedCollection2 contentHolder, ViewTracker2 viewTracker, ThreadPool threadPool) {
        this.setDelegate = setDelegate;
        this.oneShotSet = oneShotSet;
        this.contentHolder = contentHolder;
        this.viewTracker = viewTracker;
        this.threadPool = threadPool;
    }
}
