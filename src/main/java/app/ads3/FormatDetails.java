package app.ads3;

/**
 * The format a player's media period had before it changed.
 */
public interface FormatDetails {
}
