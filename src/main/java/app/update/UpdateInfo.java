/*
 * Plain holder for an update's version code, minimum version code, URL and name. The constructor
 * leaves changelog and description null.
 */
package app.update;

public final class UpdateInfo {
    public String changelog;
    public String description;
    public int minVersionCode;
    public String name;
    public String url;
    public int versionCode;

    public UpdateInfo(int versionCode, int minVersionCode, String url, String name) {
        this.url = url;
        this.versionCode = versionCode;
        this.name = name;
        this.minVersionCode = minVersionCode;
    }
}
