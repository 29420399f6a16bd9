package app.ads3;

/** The request target that the ad components' providers hand out. */
public interface RequestTarget {
}
