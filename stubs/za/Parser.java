// Stand-in for Retrofit's Converter (Retrofit, under the name the app uses): turns a response body
// into the value it holds.
package za;

import java.io.IOException;

public interface Parser {
    Object parse(Object value) throws IOException;
}
