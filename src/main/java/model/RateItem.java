package model;

/**
 * One destination of the call rates: its number prefix, credits per minute, name and price text. flagRes stays 0, as the app ships no flag images.
 */
public final class RateItem {
    public final String prefix;
    public final String credit;
    public final String name;
    public final String credits;
    public int flagRes;

    public RateItem(String prefix, String credit, String name, String credits) {
        this.prefix = prefix;
        this.credit = credit;
        this.name = name;
        this.credits = credits;
    }
}
