package components;

import java.util.List;

/** An animated property: its keyframes as Loaders read them. */
public final class LazyComponent {
    public final List keyframes;

    public LazyComponent(List keyframes) {
        this.keyframes = keyframes;
    }
}
