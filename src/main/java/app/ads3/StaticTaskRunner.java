/*
 * ListenerRegistry2 over the given flags; runStatic dispatches one EventTypes.RUN event.
 */
package app.ads3;

import c2.EventTypes;

import java.util.Set;

public final class StaticTaskRunner extends ListenerRegistry2 {

  public StaticTaskRunner(final Set flags) {
    super(flags);
  }

  public void runStatic() {
    dispatchEvent(EventTypes.RUN);
  }
}
