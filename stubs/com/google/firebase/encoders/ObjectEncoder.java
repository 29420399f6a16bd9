// Stand-in for Firebase encoders' ObjectEncoder: writes the fields of one object into the encoder
// context it is handed.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(T object, Object objectEncoderContext) throws IOException;
}
