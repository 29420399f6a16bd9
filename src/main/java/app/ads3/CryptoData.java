package app.ads3;

/** How a sample is encrypted: the cipher mode, the key, and the pattern of encrypted and clear blocks. */
public final class CryptoData {
    public final int mode;
    public final byte[] key;
    public final int encryptionBlocks;
    public final int clearBlocks;

    public CryptoData(int mode, byte[] key, int encryptionBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptionBlocks = encryptionBlocks;
        this.clearBlocks = clearBlocks;
    }
}
