/*
 * Mutable record of an ad place's style, ids, name, start and end times and a count, all set by
 * the one constructor.
 */
package app.model2;

public final class AdPlace {
    public int style;
    public String placeId, name;
    public long startTime, endTime;
    public int count;

    public AdPlace(int style, String placeId, String name, long startTime, long endTime, int count) {
        this.style = style;
        this.placeId = placeId;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
    }
}
