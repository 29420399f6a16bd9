/*
 * Keeps a map from each listener to the executor it must be called on, filled from a set of
 * ExecutorTask pairs at construction and later by register. dispatchEvent hands every listener to
 * its own executor inside a callback, and all map access synchronizes on the instance.
 */
package app.ads3;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerRegistry2 {

  /**
   * One executor per listener: registering the same listener again replaces its executor.
   */
  @GuardedBy("this")
  public final HashMap<Object, Executor> listeners = new HashMap<>();

  public ListenerRegistry2(Set set) {
    synchronized (this) {
      java.util.Iterator it = set.iterator();
      while (it.hasNext()) {
        ExecutorTask et = (ExecutorTask) it.next();
        synchronized (this) {
          Object listener = et.task;
          Executor exec = et.executor;
          listeners.put(listener, exec);
        }
      }
    }
  }

  public final synchronized void register(Object listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public final synchronized void dispatchEvent(Callback2 callback) {
    Set<Map.Entry<Object, Executor>> entrySet = listeners.entrySet();
    for (Map.Entry<Object, Executor> entry : entrySet) {
      Object listener = entry.getKey();
      Executor executor = entry.getValue();
      // Only the submission happens under the lock, in HashMap order; the callback runs whenever
      // the executor runs it, and an executor that runs tasks inline calls back while the lock is
      // still held.
      executor.execute(() -> callback.accept(listener));
    }
  }
}
