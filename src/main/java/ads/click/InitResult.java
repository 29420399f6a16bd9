package ads.click;

/** The result of setting up the signal collection web view; it carries nothing further. */
public final class InitResult {
}
