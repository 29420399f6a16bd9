/*
 * Contract for turning a byte array into another array, chosen by an int transform code.
 */
package app.ads3;

public interface ByteTransformer {
  public byte[] transform(int transform, byte[] id);
}
