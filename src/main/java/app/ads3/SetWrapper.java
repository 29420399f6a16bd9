/*
 * Listener registry built directly from the given set of listeners.
 */
package app.ads3;

import java.util.Set;

public final class SetWrapper extends ListenerRegistry2 {

  public SetWrapper(Set listeners) {
    super(listeners);
  }
}
