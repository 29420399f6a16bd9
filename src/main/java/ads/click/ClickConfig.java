package ads.click;

/** The click settings a signals component (AppComponent2) is built with: the request it serves. */
public class ClickConfig {
    public final ClickRequest request;

    public ClickConfig(ClickRequest request) {
        this.request = request;
    }
}
