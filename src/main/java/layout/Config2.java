package layout;

/**
 * An element that lays out others; its own lengths bound theirs.
 */
public class Config2 extends LengthState {
}
