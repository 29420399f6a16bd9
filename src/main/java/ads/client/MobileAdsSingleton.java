/*
 * Holds the static instance slot and a ListenerHolder; each new object starts with a
 * ListenerHolder wrapping a fresh empty ArrayList.
 */
package ads.client;

import java.util.ArrayList;

import javax.annotation.concurrent.GuardedBy;

import ads.ListenerHolder;

public final class MobileAdsSingleton {

  @GuardedBy("InternalMobileAds.class")
  public static MobileAdsSingleton instance;

  public ListenerHolder listenerHolder;

  public MobileAdsSingleton() {
    ListenerHolder listenerHolder = new ListenerHolder(new ArrayList<Object>());

    this.listenerHolder = listenerHolder;
    new ArrayList();
  }
}
