package ads;

import java.util.List;

/** The app-wide request settings that MobileAdsSingleton holds: the test device ids. */
public final class ListenerHolder {
    public final List deviceIds;

    public ListenerHolder(List deviceIds) {
        this.deviceIds = deviceIds;
    }
}
