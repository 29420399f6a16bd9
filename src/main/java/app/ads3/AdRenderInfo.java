package app.ads3;

/** The ad render info that the ad components' providers hand out. */
public interface AdRenderInfo {
}
