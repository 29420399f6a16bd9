package app.util3;

import kotlin.jvm.internal.Intrinsics;

public class StringUtils extends MiddleConfig {
    // Bit 2 of the flags means the start index is left at its default of 0.
    public static int indexOfChar(String str, char c, int i, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return str.indexOf(c, i);
    }

    public static String afterLastDot(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str, "missingDelimiterValue");
        // Searching back from the last index covers the whole string; an empty string gives -1.
        int lastDot = str.lastIndexOf('.', str.length() - 1);
        // No dot returns the input unchanged; "a.b" gives "b", "a." gives "".
        return lastDot == -1 ? str : str.substring(lastDot + 1, str.length());
    }
}
