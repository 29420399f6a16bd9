package app.ads3;

/**
 * The settings a signals builder and an event reporter are made with (SignalsModuleFactory,
 * ads.click.TypedFactory); no member of it is read on the start path.
 */
public class Serializer {
}
