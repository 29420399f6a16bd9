/*
 * Passes each index change unchanged to the delegate's handleIndexChange; enabled-state changes
 * are dropped and never reach it.
 */
package app.ads3;

import t3.IndexChangeListener;

public final class ForwardingListener2 implements IndexChangeListener {

    public final IndexChangeTarget delegate;

    public ForwardingListener2(IndexChangeTarget delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void onIndexChanged(int i) {
      delegate.handleIndexChange(i);
    }

    @Override
    public final void onEnabledChanged(boolean updateSelection) {

    }
}
