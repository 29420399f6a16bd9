package o4;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HKDF (RFC 5869) over one HMAC, with the HPKE id of that KDF. */
public final class KeyDerivation {
    public final String macAlgorithm;

    public KeyDerivation(String macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    /** The HPKE KDF id: 1, 2 and 3 for HKDF with SHA-256, SHA-384 and SHA-512. */
    public byte[] kdfId() throws GeneralSecurityException {
        switch (macAlgorithm) {
            case "HmacSHA256":
                return new byte[] {0, 1};
            case "HmacSHA384":
                return new byte[] {0, 2};
            case "HmacSHA512":
                return new byte[] {0, 3};
            default:
                throw new GeneralSecurityException("No HPKE KDF id for " + macAlgorithm);
        }
    }

    /** The pseudorandom key from the input keying material; a null salt is all zeros. */
    public byte[] extract(byte[] inputKeyMaterial, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        byte[] key = salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt;
        mac.init(new SecretKeySpec(key, macAlgorithm));
        return mac.doFinal(inputKeyMaterial);
    }

    /** length bytes of output keying material from the pseudorandom key and info. */
    public byte[] expand(byte[] prk, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        if (length > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("HKDF output too long");
        }
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        byte[] result = new byte[length];
        byte[] block = new byte[0];
        int offset = 0;
        for (int counter = 1; offset < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int count = Math.min(block.length, length - offset);
            System.arraycopy(block, 0, result, offset, count);
            offset += count;
        }
        return result;
    }
}
