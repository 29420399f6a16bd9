package components;

import java.util.List;

/** An animated property: its keyframes as Loaders read them. */
public final class ComponentWrapper {
    public final List keyframes;

    public ComponentWrapper(List keyframes) {
        this.keyframes = keyframes;
    }
}
