package app.ads3;

/**
 * A box's payload as BitReader reads its sample sizes from it (nothing builds one yet).
 */
public final class SampleSizeBox {
    public final ByteReader2 byteReader;

    public SampleSizeBox(ByteReader2 byteReader) {
        this.byteReader = byteReader;
    }
}
