package app.ads3;

public class Codes {
    /** Transaction code of the sign-in service's signIn call. */
    public static final int SIGN_IN = 12;

    /**
     * The track type of a MIME type: 1 audio, 2 video, 3 text and captions, 4 image, 5 metadata,
     * -1 for null or any other type.
     */
    public static int toCode(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        int slash = mimeType.indexOf('/');
        String topLevel = slash == -1 ? mimeType : mimeType.substring(0, slash);
        switch (topLevel) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                break;
        }
        switch (mimeType) {
            case "application/cea-608":
            case "application/cea-708":
            case "application/x-mp4-cea-608":
            case "application/x-subrip":
            case "application/ttml+xml":
            case "application/x-quicktime-tx3g":
            case "application/x-mp4-vtt":
            case "application/x-rawcc":
            case "application/vobsub":
            case "application/pgs":
            case "application/dvbsubs":
                return 3;
            case "application/id3":
            case "application/x-emsg":
            case "application/x-scte35":
                return 5;
            default:
                return -1;
        }
    }
}
