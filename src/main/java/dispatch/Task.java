package dispatch;

/** A block of work queued on the scheduler: when it was submitted, and the token it runs under. */
public abstract class Task implements Runnable {
    public long submissionTime;
    public TokenSource tokenSource;

    public Task(long submissionTime, TokenSource tokenSource) {
        this.submissionTime = submissionTime;
        this.tokenSource = tokenSource;
    }
}
