/*
 * Single-method interface for anything that supplies a ProtoMessage through create().
 */
package app.ads3;

public interface Provider2 {
    ProtoMessage create();
}
