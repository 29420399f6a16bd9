// Stand-in for Firebase encoders' EncoderConfig: the type of a class that sets encoders up; its
// callers use none of its methods.
package com.google.firebase.encoders.config;

public interface EncoderConfig<T> {
}
