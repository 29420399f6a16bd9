/*
 * Maps a box type to a box object: moov and mvhd get their own classes, and any other type gets a
 * BufferSkipper.
 */
package app.ads3;

public final class BoxFactory extends AbstractBoxFactory {
    public static final BoxFactory instance = new BoxFactory();

    @Override
    public final Box createBox(String type) {
        if ("moov".equals(type)) {
            return new MoovBox();
        }
        if ("mvhd".equals(type)) {
            return new MvhdBox();
        }
        return new BufferSkipper(type);
    }
}
