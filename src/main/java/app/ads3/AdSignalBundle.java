package app.ads3;

import android.os.Bundle;

import java.util.Set;

// Collects every received bundle and notifies the listeners after each one.
public final class AdSignalBundle extends ListenerRegistry2 implements BundleCallback2 {

  public final Bundle bundle = new Bundle();

  public AdSignalBundle(Set listeners) {
    super(listeners);
  }

  @Override
  synchronized public void handleBundle(Bundle bundle, String tag) {
    this.bundle.putAll(bundle);
    dispatchEvent(BundleEvents.UPDATE);
  }
}
