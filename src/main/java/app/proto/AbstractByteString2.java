/*
 * Abstract subclass of ByteString2 that adds no members of its own.
 */
package app.proto;

public abstract class AbstractByteString2 extends ByteString2 {
}
