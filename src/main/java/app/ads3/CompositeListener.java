/*
 * Fans one run call out to every listener in the registry's set.
 */
package app.ads3;

import java.util.Set;

public final class CompositeListener extends ListenerRegistry2 implements Task {

  public CompositeListener(Set set) {
    super(set);
  }

  @Override
  public final void run() {
    // Each listener must be a Task, or this cast fails.
    dispatchEvent(listener -> ((Task) listener).run());
  }
}
