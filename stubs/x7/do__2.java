// Stand-in for Firebase encoders' EncoderConfig, under the name the app uses: the type of a class
// that sets encoders up; its callers use none of its methods.
package x7;

public interface do__2<T> {
}
