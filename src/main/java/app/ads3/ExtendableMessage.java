/*
 * Marker interface that declares nothing beyond what ImmutableIntList already has.
 */
package app.ads3;

public interface ExtendableMessage extends ImmutableIntList {
}
