package ads.click;

/** The request a signals component is built for: the ad unit id it reports, or "UNKNOWN". */
public final class ClickRequest {
    public String value;
}
