package app.ads3;

/**
 * The metadata that a media format carries.
 */
public class Metadata {
}
