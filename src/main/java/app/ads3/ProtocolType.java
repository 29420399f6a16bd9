/*
 * Three protocol kinds; toString returns each one's lowercase name, e.g. JAVASCRIPT gives
 * "javascript".
 */
package app.ads3;

public enum ProtocolType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String protocol;

    ProtocolType(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public final String toString() {
        return protocol;
    }
}
