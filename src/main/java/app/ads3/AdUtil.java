package app.ads3;

import ads.client.ParcelableItemA;

/**
 * Message formatting that never fails.
 */
public final class AdUtil {
    private AdUtil() {
    }

    /**
     * Puts each argument in place of the next "%s" of the template; arguments left over are
     * appended in square brackets.
     */
    public static String lenientFormat(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[] {"(Object[])null"};
        }
        StringBuilder sb = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append(text, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        sb.append(text, start, text.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /** The container size of an ad slot of the given size. */
    public static SizeSpec toSizeSpec(ParcelableItemA size) {
        return new SizeSpec(size.width, size.height, false);
    }
}
