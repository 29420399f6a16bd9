package app.ads3;

/** The renderer that the ad components' providers hand out. */
public interface Renderer {
}
