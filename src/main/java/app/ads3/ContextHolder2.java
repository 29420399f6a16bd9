package app.ads3;

import android.content.Context;

/** Shows a loaded full-screen ad; a failure to show is a ParseException carrying its cause. */
public interface ContextHolder2 {
    void show(boolean immersive, Context context, ScheduledTaskGroup listener) throws ParseException;
}
