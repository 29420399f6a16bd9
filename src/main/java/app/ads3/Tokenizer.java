package app.ads3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Splits page text into tokens and hashes a token to an int, for the shingle fingerprints
 * (ShingleFingerprinter, Validation, StringHasher).
 */
public final class Tokenizer {
    /**
     * The text's tokens, split at white space and, when splitPunctuation is set, at every other
     * character that is neither a letter nor a digit. Empty tokens are dropped.
     */
    public static String[] tokenize(String text, boolean splitPunctuation) {
        ArrayList<String> tokens = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || (splitPunctuation && !Character.isLetterOrDigit(c))) {
                if (token.length() > 0) {
                    tokens.add(token.toString());
                    token.setLength(0);
                }
            } else {
                token.append(c);
            }
        }
        if (token.length() > 0) {
            tokens.add(token.toString());
        }
        return tokens.toArray(new String[0]);
    }

    /** MurmurHash3 (x86, 32 bits, seed 0) of the token's UTF-8 bytes. */
    public static int hashToken(String token) {
        byte[] data = token.getBytes(StandardCharsets.UTF_8);
        int length = data.length;
        int hash = 0;
        int blocks = length & ~3;
        for (int i = 0; i < blocks; i += 4) {
            int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
            hash ^= mixKey(k);
            hash = Integer.rotateLeft(hash, 13) * 5 - 430675100;
        }
        int k = 0;
        switch (length & 3) {
            case 3:
                k ^= (data[blocks + 2] & 0xff) << 16;
            case 2:
                k ^= (data[blocks + 1] & 0xff) << 8;
            case 1:
                k ^= data[blocks] & 0xff;
                hash ^= mixKey(k);
            default:
                break;
        }
        hash ^= length;
        hash ^= hash >>> 16;
        hash *= -2048144789;
        hash ^= hash >>> 13;
        hash *= -1028477387;
        return hash ^ (hash >>> 16);
    }

    private static int mixKey(int k) {
        return Integer.rotateLeft(k * -862048943, 15) * 461845907;
    }
}
