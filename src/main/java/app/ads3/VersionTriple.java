/*
 * Holds three integer version parts and defines no comparison or parsing of its own.
 */
package app.ads3;

public final class VersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
