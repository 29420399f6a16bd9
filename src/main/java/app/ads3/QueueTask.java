/*
 * AsyncTask that, when it finishes, starts the next task waiting in its TaskExecutor's queue and
 * points active at the task just started, so the queued tasks run one after another.
 */
package app.ads3;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import app.ads2.VolleyCacheHelper;

public abstract class QueueTask extends AsyncTask<Object, Object, Object> {
  
  public final VolleyCacheHelper pending;

  public TaskExecutor executor;

  public QueueTask(VolleyCacheHelper pending) {
    this.pending = pending;
  }

  public void runNextTask(String key) {
    if (executor != null) {
      executor.active = null;
      // If poll yields null, active is left null and nothing is started.
      QueueTask qTask = (QueueTask) executor.tasks.poll();
      executor.active = qTask;
      if (qTask != null) {
        Executor exec = executor.executor;
        qTask.executeOnExecutor(exec);
      }
    }
  }

    @Override
    public void onPostExecute(final Object result) {
        this.runNextTask((String) result);
    }

}
