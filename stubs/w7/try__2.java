// Stand-in for Firebase encoders' ObjectEncoderContext, under the name the app uses: adds a field
// of an object (do__5), an int (try__4), a boolean (case__3) or a long (for__4).
package w7;

import java.io.IOException;

public interface try__2 {
    try__2 do__5(for__2 field, Object value) throws IOException;

    try__2 try__4(for__2 field, int value) throws IOException;

    try__2 case__3(for__2 field, boolean value) throws IOException;

    try__2 for__4(for__2 field, long value) throws IOException;
}
