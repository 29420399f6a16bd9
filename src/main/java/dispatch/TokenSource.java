package dispatch;

/** What a scheduled task holds while it runs: its token, and the release when it is done. */
public interface TokenSource {
    int getToken();

    void release();
}
