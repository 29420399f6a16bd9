/*
 * Collects text strings reported from a screen and keeps a short fingerprint of the text from its
 * best-scoring snapshot. appendText stores each long-enough string, and visible strings also get
 * their rectangle. addText appends a string and then calls updateScore, which scores the content
 * and recomputes signatures only when the score beats bestScore. Opt-out preferences read through
 * ServiceLocator can block each signature update. The shared lock guards the lists, counters and
 * signature updates, and equality and hash depend on signature alone.
 */
package app.ads3;

import java.util.ArrayList;

import app.ads2.AdPrefsManager;
import app.core.ServiceLocator;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ActivityContent {
    public final int lengthWeight;
    /**
     * Highest score accepted so far; it starts at 0, so only a positive score can trigger the
     * first fingerprinting.
     */
    public int bestScore;
    public final int minTextLength;
    /**
     * Guards texts, viewableTexts, rects and totalLength while they are appended to, and
     * serialises score and signature updates.
     */
    public final Object lock = new Object();
    public final ArrayList<String> texts = new ArrayList<>();
    public final ArrayList<String> viewableTexts = new ArrayList<>();
    /**
     * Each rect stores the index its string got in viewableTexts, so rects and visible strings
     * stay paired by position.
     */
    public final ArrayList<TextRect> rects = new ArrayList<>();
    /**
     * Sum of the lengths of every accepted string, visible or not; it feeds the length part of the
     * score.
     */
    public int totalLength = 0;
    /**
     * Nothing in this class changes this value; updateScore multiplies it by lengthWeight.
     */
    public int fetchId = 0;
    public int webViewCount = 0;
    /**
     * Keeps its initial value until a score beats bestScore while content URLs are not opted out.
     */
    public String signature = "";
    public String viewableSignature = "";
    public String viewableSignatureForVertical = "";
    public final ShingleFingerprinter textBuffer;
    public final VerticalFingerprinter viewableBuffer;
    public final boolean useFixedScore;
    public final int textWeight;

    public ActivityContent(int textWeight, int lengthWeight, int minTextLength, int minLength, int maxLength, int maxCount, int verticalWeight, boolean useFixedScore) {
        this.textWeight = textWeight;
        this.lengthWeight = lengthWeight;
        this.minTextLength = minTextLength;
        this.useFixedScore = useFixedScore;
        this.textBuffer = new ShingleFingerprinter(minLength);
        this.viewableBuffer = new VerticalFingerprinter(maxLength, maxCount, verticalWeight);
    }

    /**
     * Builds a space-joined preview capped at 100 characters and stops appending once the builder
     * passes 100. For example, ["abc", "de"] gives "abc de " and the trailing space is then
     * dropped, giving "abc de".
     */
    public static final String joinTexts(ArrayList<String> texts) {
        if (texts.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int size = texts.size();
        for(int i = 0; i < size; ++i) {
            String part = (String)texts.get(i);
            sb.append(part);
            sb.append(' ');
            if (sb.length() > 100) {
                break;
            }
        }
        // Removes the space added after the last part; the empty check above ensures at least one
        // character exists here.
        sb.deleteCharAt(sb.length() - 1);
        String result = sb.toString();
        if (result.length() < 100) {
            return result;
        } else {
            return result.substring(0, 100);
        }
    }

    /**
     * The negative-count check only logs and changes nothing; the score is recomputed even when
     * the string was rejected.
     */
    public final void addText(String str, boolean visible, float x1, float y1, float x2, float y2) {
        appendText(str, visible, x1, y1, x2, y2);
        synchronized (lock) {
            if (webViewCount < 0) {
                AdLog.error("ActivityContent: negative number of WebViews.");
            }
            updateScore();
        }
    }

    public final void appendText(String str, boolean visible, float x1, float y1, float x2, float y2) {
        // Null strings and strings shorter than minTextLength are dropped and add nothing to
        // totalLength.
        if (str != null && str.length() >= minTextLength) {
            synchronized (lock) {
                texts.add(str);
                totalLength += str.length();
                if (visible) {
                    viewableTexts.add(str);
                    rects.add(new TextRect(x1, y1, x2, y2, viewableTexts.size() - 1));
                }
            }
        }
    }

    /**
     * Example: with fetchId 2, lengthWeight 10, totalLength 50 and textWeight 1 the score is 70.
     * If bestScore is 60, it becomes 70 and the signatures are refreshed. An equal score refreshes
     * nothing.
     */
    public final void updateScore() {
        synchronized (lock) {
            int totalLength = this.totalLength;
            int fetchId = this.fetchId;
            final int score;
            // A fixed score never changes, so after the first time it beats bestScore later calls
            // do nothing unless bestScore is lowered elsewhere.
            if (useFixedScore) {
                score = lengthWeight;
            } else {
                score =  fetchId * this.lengthWeight + totalLength * this.textWeight;
            }
            if (score > bestScore) {
                bestScore = score;
                AdPrefsManager prefs = ServiceLocator.instance.adConfig.getCsiInfo();
                // When opted out, bestScore still advances but the earlier signatures are kept.
                if (!prefs.isContentUrlOptedOut()) {
                    signature = textBuffer.fingerprint(this.texts);
                    viewableSignature = textBuffer.fingerprint(this.viewableTexts);
                }
                if (!prefs.isContentVerticalOptedOut()) {
                    viewableSignatureForVertical = viewableBuffer.fingerprint(this.viewableTexts, this.rects);
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        int fetchId = this.fetchId;
        int bestScore = this.bestScore;
        int totalLength = this.totalLength;
        String text = joinTexts(texts);
        String viewableText = joinTexts(viewableTexts);
        String signature = this.signature;
        String viewableSignature = this.viewableSignature;
        String viewableSignatureForVertical = this.viewableSignatureForVertical;
        return new StringBuilder("ActivityContent fetchId: ").append(fetchId).append(" score:").append(bestScore).append(" total_length:")
                .append(totalLength).append("\n text: ").append(text).append("\n viewableText").append(viewableText)
                .append("\n signture: ").append(signature).append("\n viewableSignture: ").append(viewableSignature)
                .append("\n viewableSignatureForVertical: ").append(viewableSignatureForVertical).toString();
    }


    /**
     * Two distinct instances with equal signatures are equal. Two instances that were never
     * fingerprinted are also equal, because both keep the initial signature.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ActivityContent)) {
            return false;
        } else if (obj == this) {
            return true;
        } else {
            String other = ((ActivityContent) obj).signature;
            return other != null && other.equals(this.signature);
        }
    }

    @Override
    public final int hashCode() {
        return signature.hashCode();
    }
}
