package app.measurement2;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

/** X25519 (RFC 7748): 32-byte little-endian private scalars, public keys and shared secrets. */
public final class KemKeys {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final BigInteger A24 = BigInteger.valueOf(121665);
    private static final byte[] BASE_POINT = new byte[32];

    static {
        BASE_POINT[0] = 9;
    }

    private KemKeys() {
    }

    public static byte[] generatePrivateKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }

    public static byte[] publicFromPrivate(byte[] privateKey) throws InvalidKeyException {
        return scalarMult(privateKey, BASE_POINT);
    }

    public static byte[] computeSharedSecret(byte[] privateKey, byte[] peerPublicKey) throws InvalidKeyException {
        byte[] secret = scalarMult(privateKey, peerPublicKey);
        // An all-zero result means the peer key is of small order.
        int bits = 0;
        for (byte b : secret) {
            bits |= b;
        }
        if (bits == 0) {
            throw new InvalidKeyException("Public key is of small order");
        }
        return secret;
    }

    private static byte[] scalarMult(byte[] scalar, byte[] point) throws InvalidKeyException {
        if (scalar.length != 32 || point.length != 32) {
            throw new InvalidKeyException("X25519 keys are 32 bytes");
        }
        byte[] k = scalar.clone();
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        byte[] u = point.clone();
        u[31] &= 127;
        BigInteger x1 = decode(u);
        BigInteger x2 = BigInteger.ONE;
        BigInteger z2 = BigInteger.ZERO;
        BigInteger x3 = x1;
        BigInteger z3 = BigInteger.ONE;
        int swap = 0;
        for (int t = 254; t >= 0; t--) {
            int bit = (k[t >>> 3] >>> (t & 7)) & 1;
            swap ^= bit;
            if (swap == 1) {
                BigInteger tmp = x2;
                x2 = x3;
                x3 = tmp;
                tmp = z2;
                z2 = z3;
                z3 = tmp;
            }
            swap = bit;
            BigInteger a = x2.add(z2).mod(P);
            BigInteger aa = a.multiply(a).mod(P);
            BigInteger b = x2.subtract(z2).mod(P);
            BigInteger bb = b.multiply(b).mod(P);
            BigInteger e = aa.subtract(bb).mod(P);
            BigInteger c = x3.add(z3).mod(P);
            BigInteger d = x3.subtract(z3).mod(P);
            BigInteger da = d.multiply(a).mod(P);
            BigInteger cb = c.multiply(b).mod(P);
            x3 = da.add(cb).pow(2).mod(P);
            z3 = x1.multiply(da.subtract(cb).pow(2)).mod(P);
            x2 = aa.multiply(bb).mod(P);
            z2 = e.multiply(aa.add(A24.multiply(e))).mod(P);
        }
        if (swap == 1) {
            x2 = x3;
            z2 = z3;
        }
        return encode(x2.multiply(z2.modPow(P.subtract(BigInteger.valueOf(2)), P)).mod(P));
    }

    private static BigInteger decode(byte[] littleEndian) {
        byte[] bigEndian = new byte[33];
        for (int i = 0; i < 32; i++) {
            bigEndian[32 - i] = littleEndian[i];
        }
        return new BigInteger(bigEndian).mod(P);
    }

    private static byte[] encode(BigInteger value) {
        byte[] bigEndian = value.toByteArray();
        byte[] littleEndian = new byte[32];
        for (int i = 0; i < 32 && i < bigEndian.length; i++) {
            littleEndian[i] = bigEndian[bigEndian.length - 1 - i];
        }
        return littleEndian;
    }
}
