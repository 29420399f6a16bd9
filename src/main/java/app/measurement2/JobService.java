package app.measurement2;

/**
 * The upload job's host: handler is the job service that finishes its jobs. Nothing in the first
 * commit builds one (the app declares no measurement job service).
 */
public final class JobService {
    public final JobHandler handler;

    public JobService(JobHandler handler) {
        this.handler = handler;
    }
}
