// Stand-in for Firebase encoders' ValueEncoder: writes one object as a single value into the value
// context it is handed.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoder<T> {
    void encode(T object, Object valueEncoderContext) throws IOException;
}
