package app.ads3;

/**
 * Estimates the position that belongs to a target value between two known points, for the
 * search that BackoffSchedule starts: the estimate is interpolated along the known range, less
 * one step and a twentieth of the distance as a margin, and kept inside the range.
 */
public final class BackoffCalculator {
    private BackoffCalculator() {
    }

    public static long calculateDelay(long target, long lowerValue, long upperValue,
            long lowerPosition, long upperPosition, long step) {
        if (lowerPosition + 1 >= upperPosition || lowerValue + 1 >= upperValue) {
            return lowerPosition;
        }
        float positionsPerValue = (float) (upperPosition - lowerPosition) / (upperValue - lowerValue);
        long distance = (long) ((target - lowerValue) * positionsPerValue);
        long estimate = lowerPosition + distance - step - distance / 20;
        return Math.max(lowerPosition, Math.min(estimate, upperPosition - 1));
    }
}
