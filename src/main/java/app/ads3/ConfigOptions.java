package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the URLs to ping for an ad's event from the request's transaction and the ad: the given
 * URLs with the ad's values filled in, the two strings being what the event adds.
 */
public interface ConfigOptions {
    ArrayList buildUrls(Logger2 transaction, AdResponse ad, boolean clicked, String first, String second, List urls);
}
