// Stand-in for Firebase encoders' ValueEncoder, under the name the app uses: writes one object as
// a single value into the value context it is handed (do__5).
package w7;

import java.io.IOException;

public interface case__2<T> {
    void do__5(T object, Object valueEncoderContext) throws IOException;
}
