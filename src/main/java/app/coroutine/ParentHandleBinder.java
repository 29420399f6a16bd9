/*
 * Job that can be handed a JobImpl through bindJob, as CancelHandler does on cancellation.
 */
package app.coroutine;

public interface ParentHandleBinder extends Job {

    void bindJob(JobImpl job);
}
