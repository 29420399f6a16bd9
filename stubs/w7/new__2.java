// Stand-in for Firebase encoders' ObjectEncoder, under the name the app uses: writes the fields
// of one object into the encoder context it is handed (do__5).
package w7;

import java.io.IOException;

public interface new__2<T> {
    void do__5(T object, Object objectEncoderContext) throws IOException;
}
