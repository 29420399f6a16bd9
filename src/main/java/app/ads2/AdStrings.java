package app.ads2;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Orders max ad content ratings from least to most permissive: null, unset (""), G, PG, T,
 * MA; unknown ratings come first.
 */
public final class AdStrings {
    private static final List<String> RATINGS = Arrays.asList("", "G", "PG", "T", "MA");

    public static final Comparator<String> COMPARATOR =
            (first, second) -> Integer.compare(rank(first), rank(second));

    private AdStrings() {
    }

    private static int rank(String rating) {
        return rating == null ? -2 : RATINGS.indexOf(rating);
    }
}
