/*
 * When run, logs that the last upload request was processed, then has the service's handler, cast
 * to JobHandler, finish the stored job parameters.
 */
package app.measurement2;

import android.app.job.JobParameters;

public final class UploadCompletionRunnable implements Runnable {

    public UploadCompletionRunnable(JobService service, LoggerImpl logger, JobParameters jobParameters) {
        this.service = service;
        this.logger = logger;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        JobService service = this.service;
        LoggerImpl logger = this.logger;
        JobParameters jobParameters = this.jobParameters;
        // Fails with a NullPointerException here if service is null, before anything is logged.
        service.getClass();
        logger.infoLogger.logMessage("AppMeasurementJobService processed last upload request.");
        ((JobHandler)service.handler).finish(jobParameters);
    }

    public final JobService service;
    public final LoggerImpl logger;
    public final JobParameters jobParameters;
}
