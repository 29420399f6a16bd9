package app.coroutine;

import kotlin.jvm.functions.Function1;

/**
 * A handler installed on a job: the job calls invoke with the cause when it is cancelled. job is
 * the job it was installed on; disposing takes it off again.
 */
public abstract class JobNode implements Function1, DisposableHandle {
    public JobImpl job;

    public final JobImpl getJob() {
        return job;
    }

    @Override
    public void dispose() {
        job.remove(this);
    }
}
