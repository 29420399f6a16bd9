// Stand-in for the image loading library's options (x1): the settings handed to an encoder.
package x1;

public final class Options {
}
