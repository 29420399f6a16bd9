package app.ads3;

import java.util.Set;

/** The listeners of the ad's user agent, each on its own executor. */
public final class AgentConfig extends ListenerRegistry2 {
    public AgentConfig(Set set) {
        super(set);
    }
}
