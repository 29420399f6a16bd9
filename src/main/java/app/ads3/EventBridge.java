package app.ads3;

import android.view.View;

public class EventBridge {
    /** The ad's view, read under this object's lock; nothing assigns it yet. */
    public View view;
    /** The native template type (1, 2 or 6) TaskRunner's kind 2 reports; nothing assigns it yet. */
    public int templateType;

    public final synchronized int trackType() {
        return this.templateType;
    }
}
