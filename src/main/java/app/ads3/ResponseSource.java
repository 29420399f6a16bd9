package app.ads3;

import org.json.JSONObject;

/**
 * What ResponseFactory makes a mediation adapter's value with, from the adapter's class name and
 * its settings. Only ProviderSwitch3's type 5 hands one on, and nothing builds that type.
 */
public interface ResponseSource {
    AdResponse parse(String className, JSONObject json) throws ParseException2;
}
