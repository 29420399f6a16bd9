package app.ads3;

/** The values NalUnitUtil.parseSps reads from an H.264 sequence parameter set. */
public final class Config2 {
    public final int profileIdc;
    public final int constraintsFlagsAndReservedZero2Bits;
    public final int levelIdc;
    public final int seqParameterSetId;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public Config2(int profileIdc, int constraintsFlagsAndReservedZero2Bits, int levelIdc, int seqParameterSetId, int width, int height, float pixelWidthHeightRatio) {
        this.profileIdc = profileIdc;
        this.constraintsFlagsAndReservedZero2Bits = constraintsFlagsAndReservedZero2Bits;
        this.levelIdc = levelIdc;
        this.seqParameterSetId = seqParameterSetId;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
