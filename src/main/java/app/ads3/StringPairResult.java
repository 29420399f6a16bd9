package app.ads3;

/** The two strings that a StringPairTask's future completes with. */
public final class StringPairResult {
    public final String first;
    public final String second;

    public StringPairResult(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
