package components;

import java.util.List;

/** An animated property: its keyframes as Loaders read them. */
public final class ServiceLauncher {
    public final List keyframes;

    public ServiceLauncher(List keyframes) {
        this.keyframes = keyframes;
    }
}
