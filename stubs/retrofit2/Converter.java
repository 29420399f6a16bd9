// Stand-in for Retrofit's Converter (Retrofit itself doesn't run here): turns a response body
// into the value it holds.
package retrofit2;

import java.io.IOException;

public interface Converter {
    Object convert(Object value) throws IOException;
}
