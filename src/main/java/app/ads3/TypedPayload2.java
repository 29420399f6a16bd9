/*
 * Pairs an int type code with a byte payload.
 */
package app.ads3;

public final class TypedPayload2 {
  public final int type;
  public final byte[] payload;

  public TypedPayload2(int i, byte[] payload) {
    this.type = i;
    this.payload = payload;
  }
}
