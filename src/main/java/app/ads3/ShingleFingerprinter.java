/*
 * Fingerprints a list of text lines. Lines are lowercased and split into paragraphs, and each
 * paragraph is tokenized. Every six-token window is hashed with a rolling hash, or the whole
 * paragraph if it is shorter. Candidates go through Validation.offerBounded into a priority queue
 * limited by queueSize. The kept shingles' hashes are written into the HashManager's Base64 sink,
 * whose string is returned.
 */
package app.ads3;

import android.util.Base64OutputStream;

import app.report.HashManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class ShingleFingerprinter {
    public final int queueSize;
    public final StringHasher encoder = new StringHasher();

    public ShingleFingerprinter(int queueSize2) {
        this.queueSize = queueSize2;
    }

    public final String fingerprint(ArrayList<String> strings) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int size = strings.size();
        while (i < size) {
            sb.append(strings.get(i).toLowerCase(Locale.US));
            sb.append('\n');
            i++;
        }
        // split drops trailing empty strings, so a list of only empty lines gives length 0 and
        // returns the empty string. Lines containing newlines are split further.
        String[] paragraphs = sb.toString().split("\n");
        if (paragraphs.length == 0) {
            return "";
        }
        HashManager hashManager = new HashManager();
        PriorityQueue priorityQueue = new PriorityQueue(this.queueSize, new ShingleComparator());
        for (String paragraph : paragraphs) {
            String[] tokenize = Tokenizer.tokenize(paragraph, false);
            if (tokenize.length != 0) {
                int i2 = this.queueSize;
                int length = tokenize.length;
                // A paragraph of 1 to 5 tokens yields a single shingle covering all its tokens.
                if (length < 6) {
                    long hashShingles = Validation.hashShingles(tokenize, length);
                    Validation.offerBounded(i2, hashShingles, Validation.shingle(tokenize, 0, length), length, priorityQueue);
                } else {
                    long hashShingles2 = Validation.hashShingles(tokenize, 6);
                    Validation.offerBounded(i2, hashShingles2, Validation.shingle(tokenize, 0, 6), 6, priorityQueue);
                    // Computed once per paragraph and used to scale the outgoing token's hash
                    // before it is subtracted.
                    long multInverse = Validation.modPow(5, 16785407L);
                    // Windows start at i3 and end at i3+5; with 8 tokens, the loop adds windows
                    // starting at 1 and 2 after the first at 0.
                    for (int i3 = 1; i3 < tokenize.length - 5; i3++) {
                        // Rolling hash: remove the token leaving the window, then add the one entering it
                        long hashToken = (hashShingles2 + 1073807359L - (Tokenizer.hashToken(tokenize[i3 - 1]) + 2147483647L) % 1073807359L * multInverse % 1073807359L) % 1073807359L * 16785407L % 1073807359L;
                        hashShingles2 = ((Tokenizer.hashToken(tokenize[i3 + 5]) + 2147483647L) % 1073807359L + hashToken) % 1073807359L;
                        Validation.offerBounded(i2, hashShingles2, Validation.shingle(tokenize, i3, 6), tokenize.length, priorityQueue);
                    }
                }
            }
        }
        // PriorityQueue iteration follows the heap layout rather than sorted order, so hashes are
        // written in that order.
        for (CacheKey3 shingle : (PriorityQueue<CacheKey3>) priorityQueue) {
            try {
                ((Base64OutputStream) hashManager.sink).write(this.encoder.hashCodes(shingle.name));
            } catch (IOException e) {
                AdLog.errorWithThrowable("Error while writing hash to byteStream", e);
                // The first write failure stops writing; hashes written before it remain in the
                // returned string.
                break;
            }
        }
        return hashManager.toString();
    }
}
