package app.ads3;

/**
 * Gives the time source holder: the ad response of its request, as {@link ResultProvider4} does.
 */
public final class TimeSourceHolder extends ResultProvider4 {
    public TimeSourceHolder(AdRequestWrapper requestWrapper) {
        super(requestWrapper);
    }
}
