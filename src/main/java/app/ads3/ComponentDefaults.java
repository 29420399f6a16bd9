package app.ads3;

import java.util.Set;

/** The default tasks and client info a render component hands its sessions (event tasks, component tasks and the activity's client info). */
public final class ComponentDefaults {
    public final Set eventTasks;
    public final Set componentTasks;
    public final ClientInfo activityWrapper;

    public ComponentDefaults(Set eventTasks, Set componentTasks, ClientInfo activityWrapper) {
        this.eventTasks = eventTasks;
        this.componentTasks = componentTasks;
        this.activityWrapper = activityWrapper;
    }
}
