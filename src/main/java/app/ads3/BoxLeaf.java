package app.ads3;

/** An MP4 box with no child boxes, as BoxContainer keeps among its leaves. */
public final class BoxLeaf extends Mp4BoxType {
    public BoxLeaf(int boxType) {
        super(boxType);
    }
}
