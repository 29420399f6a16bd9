// Stand-in for Firebase encoders' ValueEncoderContext, under the name the app uses: takes one
// value, a string (if__4) or a boolean (new__4).
package w7;

import java.io.IOException;

public interface else__2 {
    else__2 if__4(String value) throws IOException;

    else__2 new__4(boolean value) throws IOException;
}
