/*
 * Maps a fixed set of integer codes to other integers, and any unlisted code maps to 0.
 */
package app.ads3;

public final class CodecTypeMapper {
    public final int value;

    public CodecTypeMapper(int value) {
        this.value = value;
    }

    /**
     * For example, 2 gives 10, 22 gives 1073741824 (bit 30 alone), and 7 falls to the default 0.
     */
    public final int mapValue() {
        switch (value) {
            case 2:
                return 10;
            case 29:
                return 12;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 42:
                return 16;
            default:
                return 0;
        }
    }
}
