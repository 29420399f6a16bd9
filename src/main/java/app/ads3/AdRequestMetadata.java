/*
 * Holds the targeting values of one ad request and exposes them through the ExtendedAdMetadata
 * getters. The constructor stores the given values as they are and sorts the url list in one pass:
 * entries starting with "custom:" become boolean entries in customTargeting, and every other entry
 * is kept in neutralKeywords.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.ads.base.ExtendedAdMetadata;

public final class AdRequestMetadata implements ExtendedAdMetadata {
    public final Date birthday;
    public final int gender;
    public final Set keywords;
    /**
     * Filled only from the url list entries that do not start with "custom:", in list order.
     */
    public final ArrayList neutralKeywords;
    public final HashMap customTargeting;
    public final boolean childDirected;
    public final int maxAdContentRating;
    public final ChildDirectedTag getTagForChildDirected;
    public final boolean testDevice;

    public AdRequestMetadata(Date birthDate, int gender, HashSet keywords, boolean childDirected,
            int maxAdContentRating, ChildDirectedTag forChildDirected, ArrayList urlList,
            boolean testDevice) {
        this.birthday = birthDate;
        this.gender = gender;
        this.keywords = keywords;
        this.childDirected = childDirected;
        this.maxAdContentRating = maxAdContentRating;
        this.getTagForChildDirected = forChildDirected;
        this.testDevice = testDevice;
        this.neutralKeywords = new ArrayList();
        this.customTargeting = new HashMap();
        if (urlList != null) {
            // A null url list leaves both collections empty.
            for (String str : (ArrayList<String>) urlList) {
                if (str.startsWith("custom:")) {
                    // The limit of 3 keeps later colons in the value: "custom:a:b:c" gives
                    // ["custom", "a", "b:c"], while "custom:a" gives two parts and is dropped.
                    final String[] split = str.split(":", 3);
                    if (split.length == 3) {
                        // Only the exact lowercase strings true and false are stored, so
                        // "custom:x:TRUE" or "custom:x:" adds nothing. A repeated key keeps its
                        // last value.
                        if ("true".equals(split[2])) {
                            customTargeting.put(split[1], Boolean.TRUE);
                        } else if ("false".equals(split[2])) {
                            customTargeting.put(split[1], Boolean.FALSE);
                        }
                    }
                } else {
                    neutralKeywords.add(str);
                }
            }
        }
    }

    @Override
    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    @Override
    @Deprecated
    public final boolean isTestMode() {
        return this.testDevice;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return this.childDirected;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final int getMediaType() {
        // Returns the max ad content rating passed to the constructor; there is no separate media
        // type field.
        return this.maxAdContentRating;
    }

}
