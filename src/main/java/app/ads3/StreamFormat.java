package app.ads3;

/**
 * The stream a player reports ready or ended.
 */
public interface StreamFormat {
}
