package ads;

/**
 * The media content of a native ad, as Settings2.getEngine hands it out.
 */
public interface AdConfig {
}
