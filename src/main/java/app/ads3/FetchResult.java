package app.ads3;

/** What reading a view's content found: status counts the texts, action the web views. */
public class FetchResult {
    public final int status;
    public final int action;

    public FetchResult(int status, int action) {
        this.status = status;
        this.action = action;
    }
}
