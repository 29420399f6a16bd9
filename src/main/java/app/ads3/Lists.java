package app.ads3;

import ads.client.AdsServices;

import java.util.List;

/**
 * Adds the values of string flags to a list.
 */
public final class Lists {
    private Lists() {
    }

    /** Adds the flag's value in force to the list, unless it is null or empty. */
    @SuppressWarnings("unchecked")
    public static void append(List list, ConfigKey<String> flag) {
        String value = (String) AdsServices.INSTANCE.rpService.get(flag);
        if (value != null && !value.isEmpty()) {
            list.add(value);
        }
    }
}
