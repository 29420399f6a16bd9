/*
 * Deprecated ad metadata: test mode, keywords and media type, plus deprecated targeting getters.
 */
package app.ads.base;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdMetadata {
    @Deprecated
    boolean isDesignedForFamilies();

    boolean isTestMode();

    @Deprecated
    Date getBirthday();

    @Deprecated
    int getGender();

    Set<String> getKeywords();

    int getMediaType();
}
