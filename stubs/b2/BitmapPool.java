// Stand-in for the image loading library's bitmap pool (b2): where bitmaps that are done with go.
package b2;

public interface BitmapPool {
}
