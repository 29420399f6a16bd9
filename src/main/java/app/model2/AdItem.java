/*
 * Mutable holder for one ad placement's settings: its id, its list of sources, numeric status,
 * mode, cache, style and timing fields, and a background colour string. toString prints every
 * field, with strings in single quotes.
 */
package app.model2;

import java.util.ArrayList;

public final class AdItem {
    public String adPlaceID;
    /**
     * Raw ArrayList; toString prints it with the list's own format.
     */
    public ArrayList adSources;
    public int adStatus, priorMode, cacheMode, cacheCount, showCloseSize;
    public String backGroundColor;
    public int isBack, adStyle, showTime, limit;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdItem{");
        // A null id prints as adPlaceID='null', since append writes "null" for null strings.
        sb.append("adPlaceID='").append(adPlaceID).append('\'');
        sb.append(", adStatus=").append(adStatus);
        sb.append(", priorMode=").append(priorMode);
        sb.append(", cacheMode=").append(cacheMode);
        sb.append(", cacheCount=").append(cacheCount);
        sb.append(", showCloseSize=").append(showCloseSize);
        sb.append(", backGroundColor='").append(backGroundColor).append('\'');
        sb.append(", isBack=").append(isBack);
        sb.append(", adStyle=").append(adStyle);
        sb.append(", showTime=").append(showTime);
        sb.append(", limit=").append(limit);
        sb.append(", adSources=").append(adSources);
        sb.append('}');
        return sb.toString();
    }
}
