package app.ads3;

/** The volatile state that the ad components' providers hand out. */
public interface VolatileState {
}
