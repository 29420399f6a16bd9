// Stand-in for the image loading library's encode strategy (x1): which form of a resource an
// encoder writes.
package x1;

public enum EncodeStrategy {
}
