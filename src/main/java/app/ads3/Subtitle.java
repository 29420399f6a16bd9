package app.ads3;

/**
 * A subtitle track a player adds or removes.
 */
public interface Subtitle {
}
