/*
 * Handles a service connection for a shared ServiceHolder3, using its lock and connected flag to
 * coordinate with other users of that holder; suspension is ignored.
 */
package app.ads3;

import app.signin.auth.BaseServiceClient;

public final class SignalCallback implements BaseServiceClient.ConnectionCallbacks {

  public final ServiceHolder3 holder;
  public final ResultListener resultListener;
  public final CacheQuery queue;

  public SignalCallback(
      ServiceHolder3 holder,
      CacheQuery queue,
      CancellableFuture resultListener
  ) {
    this.holder = holder;
    this.queue = queue;
    this.resultListener = resultListener;
  }

  @Override
  public void onConnectionSuspended(int i) {}

  // Runs only once: submits a SubmitTask and chains an InitTask onto the result listener.
  @Override
  public void onConnected2() {
    synchronized (holder.lock) {
      if (holder.connected) {
        return;
      }
      // The flag is set before the service null check, so a connection without a service still
      // counts and later calls do nothing.
      holder.connected = true;

      CacheServiceClient2 service = holder.service;
      if (service == null) {
        return;
      }

      ExecutorKey runner = ThreadPools.defaultExecutor;
      ExecutionResult s = runner.submit(
          new SubmitTask(
              this, service, queue, resultListener)
      );

      // The InitTask receives the submitted task's result and is handed to the listener with the
      // immediate executor.
      resultListener.execute(
          new InitTask(0, resultListener, s),
          ThreadPools.immediateExecutor
      );
    }
  }
}
