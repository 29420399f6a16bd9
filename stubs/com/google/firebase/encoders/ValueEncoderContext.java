// Stand-in for Firebase encoders' ValueEncoderContext: takes one value, a string or a boolean.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
