/*
 * Holds a request's handler, config and throttler and, when asked for track groups, submits a
 * ResultCallable built on itself to the chain and returns that submission's result.
 */
package app.ads3;

public final class DeferredTask implements TrackGroupSource {
  public final Clock2 chain;
  public final AdRequestInfo2 handler;
  public final VersionInfo config;
  public final RequestThrottler policy;

  public DeferredTask(ExecutorKey chain, AdRequestInfo2 handler, VersionInfo config, RequestThrottler policy) {
    this.chain = chain;
    this.handler = handler;
    this.config = config;
    this.policy = policy;
  }

  @Override
  public final ExecutionResult getTrackGroups() {
    return this.chain.submit(new ResultCallable(this));
  }

  @Override
  public final int getSelectedTrackCount() {
    // Fixed count, unrelated to any field.
    return 9;
  }
}
