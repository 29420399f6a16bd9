package app.ads3;

import java.util.List;

/**
 * The top of a render component's renderer graph: the values of the renderer state, settings,
 * page loader, settings maps, renderer loader, signal set, empty holder, device signal, page
 * metrics, renderer signals and request config, in that order.
 */
public final class RendererLoader {
    public final List parts;

    public RendererLoader(List parts) {
        this.parts = parts;
    }
}
