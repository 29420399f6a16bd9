// Stand-in for OkHttp's charset helper (OkHttp, under the name the app uses): a byte order mark at
// the start of a body names its charset and is skipped; without one the given charset stays.
package ka;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ta.else__2;

public final class try__2 {
    public static Charset do__5(else__2 source, Charset charset) throws IOException {
        if (source.skipPrefix(new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF})) {
            return StandardCharsets.UTF_8;
        }
        if (source.skipPrefix(new byte[] {(byte) 0xFE, (byte) 0xFF})) {
            return StandardCharsets.UTF_16BE;
        }
        if (source.skipPrefix(new byte[] {(byte) 0xFF, (byte) 0xFE})) {
            return StandardCharsets.UTF_16LE;
        }
        return charset;
    }
}
