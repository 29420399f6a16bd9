/*
 * A registry over the given set. Each event dispatches the stub callback instance through
 * dispatchEvent.
 */
package app.ads3;

import java.util.Set;

public final class SetDelegate extends ListenerRegistry2 implements ads.client.SetListener {
   public SetDelegate(Set set) {
      super(set);
   }

   @Override
   public final void onEvent() {
      this.dispatchEvent(app.util2.NoOpCallbacks.stubInstance);
   }
}
