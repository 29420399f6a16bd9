/*
 * Registers a listener with the executor it runs on, and removes listeners by EventParams.
 */
package app.listener;

import reward.EventParams;

import java.util.concurrent.Executor;

public interface ListenerRegistry
{
  public abstract void addListener(Executor executor, Listener listener);

  public abstract void removeListener(EventParams eventParams);
}
