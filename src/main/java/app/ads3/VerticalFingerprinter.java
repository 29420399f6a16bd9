package app.ads3;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fingerprints the viewable texts in the order they stand on the screen: top to bottom, and left
 * to right where their tops lie within verticalWeight of each other. Texts on one such line are
 * joined; at most maxLength characters a line and maxCount shingles are kept.
 */
public final class VerticalFingerprinter {
    public final int maxLength;
    public final int maxCount;
    public final int verticalWeight;

    public VerticalFingerprinter(int maxLength, int maxCount, int verticalWeight) {
        this.maxLength = maxLength;
        this.maxCount = maxCount;
        this.verticalWeight = verticalWeight;
    }

    public final String fingerprint(ArrayList<String> texts, ArrayList<TextRect> rects) {
        ArrayList<TextRect> sorted = new ArrayList<>(rects);
        Collections.sort(sorted, (a, b) -> a.top != b.top ? Float.compare(a.top, b.top) : Float.compare(a.left, b.left));
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        float lineTop = 0;
        for (TextRect rect : sorted) {
            if (rect.index < 0 || rect.index >= texts.size()) {
                continue;
            }
            if (line.length() > 0 && rect.top - lineTop > verticalWeight) {
                lines.add(line.toString());
                line.setLength(0);
            }
            if (line.length() == 0) {
                lineTop = rect.top;
            } else {
                line.append(' ');
            }
            line.append(texts.get(rect.index));
            if (line.length() > maxLength) {
                line.setLength(maxLength);
            }
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        return new ShingleFingerprinter(maxCount).fingerprint(lines);
    }
}
