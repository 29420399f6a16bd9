package components;

import java.util.List;

/** An animated property: its keyframes as Loaders read them. */
public final class SharedComponent {
    public final List keyframes;

    public SharedComponent(List keyframes) {
        this.keyframes = keyframes;
    }
}
