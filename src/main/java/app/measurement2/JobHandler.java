package app.measurement2;

import android.app.job.JobParameters;

/** A job service that UploadCompletionRunnable tells when an upload job is done. */
public interface JobHandler {
    void finish(JobParameters jobParameters);
}
