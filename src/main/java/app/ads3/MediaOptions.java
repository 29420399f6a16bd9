/*
 * Immutable bundle of media settings filled in by a single constructor call, with no checks on the
 * values.
 */
package app.ads3;

public final class MediaOptions {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String title;
    public final boolean isLocal;
    public final boolean isLive;
    public final boolean isSecure;
    public final String subtitle;
    public final String iconUrl;
    public final int width;
    public final int height;
    public final float ratio;
    public final int bitrate;
    public final int priority;
    public final String description;

    /**
     * Argument order differs from field order: the fourth string goes to description, after
     * iconUrl, and the ints and the float fill width, height, ratio, bitrate and priority in turn.
     */
    public MediaOptions(boolean z, boolean z2, String str, boolean z3, boolean z4, boolean z5, String str2, String str3, String str4, int i, int i2, float f, int i3, int i4) {
        this.isEnabled = z;
        this.isVisible = z2;
        this.title = str;
        this.isLocal = z3;
        this.isLive = z4;
        this.isSecure = z5;
        this.subtitle = str2;
        this.iconUrl = str3;
        this.width = i;
        this.height = i2;
        this.ratio = f;
        this.bitrate = i3;
        this.priority = i4;
        this.description = str4;
    }
}
