/*
 * Wraps a ByteData source, always tagging it with LineLimiter as its holder type.
 */
package app.ads3;

public class SourceHolder {
    public final Class holderType;
    public final ByteData source;

    public SourceHolder(ByteData source) {
        this.holderType = LineLimiter.class;
        this.source = source;
    }
}
