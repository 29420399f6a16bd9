/*
 * Mutable holder of three int fields; the shown code gives them no behavior.
 */
package app.ads3;

public final class BitState {
    public int startBit;
    public int byteOffset;
    public int bitLimit;
}
