package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A base class for {@link SessionCallbacks} implementations. */
public abstract class BaseSource implements SessionCallbacks {

  public final ArrayList<Handler2> callbacks;
  public final HashSet<Handler2> enabledCallbacks;
  public final EventDispatcher eventDispatcher;
  public final ListenerRegistry drmEventDispatcher;

  public SessionHolder callback;
  public Looper looper;
  public Timeline currentData;

  /**
   * Creates a new base source.
   */
  public BaseSource() {
    callbacks = new ArrayList<>(1);
    enabledCallbacks = new HashSet<>(1);
    eventDispatcher = new EventDispatcher();
    drmEventDispatcher = new ListenerRegistry();
  }

  // Source callback logic.

  /**
   * Sets the source info and notifies all callers.
   *
   * @param data The new {@link Timeline} for the source.
   */
  public final void setSourceInfo(
      final Timeline data) {
    this.currentData = data;
    // The size is read once, so a caller added during this loop is not notified in this pass.
    final int size = callbacks.size();
    for (int i = 0; i < size; i++) {
      callbacks.get(i).onSourceInfo(this, data);
    }
  }

  // SessionCallbacks implementation.

  @Override
  public final void addEventListener(
      final Handler handler, final LoadEventForwarder eventListener) {
    eventDispatcher.listeners.add(new HandlerRegistration(handler, eventListener));
  }

  @Override
  public final void removeEventListener(final SignalsHandler eventListener) {
    // Removing inside the loop works because listeners is a CopyOnWriteArrayList, so the loop
    // walks a snapshot. Matching is by identity, and every registration of the listener is
    // removed.
    for (final HandlerRegistration registration : eventDispatcher.listeners) {
      if (registration.listener == eventListener) {
        eventDispatcher.listeners.remove(registration);
      }
    }
  }

  @Override
  public final void addDrmEventListener(
      final Handler handler, final LoadEventForwarder eventListener) {
    // Only the listener is kept; the handler is not stored for DRM entries.
    drmEventDispatcher.listeners.add(new DrmListenerEntry(eventListener));
  }

  @Override
  public final void removeDrmEventListener(
      final DrmEventListener eventListener) {
    // The same snapshot rule applies here. The cast requires drmEventDispatcher.listeners to be a
    // CopyOnWriteArrayList.
    for (final DrmListenerEntry entry :
        (CopyOnWriteArrayList<DrmListenerEntry>) drmEventDispatcher.listeners) {
      if (entry.listener == eventListener) {
        drmEventDispatcher.listeners.remove(entry);
      }
    }
  }

// Implementation methods.

  /**
   * Starts source preparation. Called by {@link #enableSource(Handler2, ItemListener,
   * SessionHolder)} for the first caller.
   */
  public abstract void prepareSourceInternal(
      ItemListener mediaTransferListener);

  /**
   * Adds the given caller. The first caller starts preparation; later callers are enabled and get
   * the current source info if there is one.
   *
   * @param caller The {@link Handler2} receiving source events.
   */
  @Override
  public final void enableSource(
      final Handler2 caller,
      final ItemListener mediaTransferListener,
      final SessionHolder playerId) {
    final Looper looper = Looper.myLooper();
    // Every caller must enable from the first caller's looper thread until the last release resets
    // it.
    Preconditions.checkArgument(this.looper == null || this.looper == looper);
    this.callback = playerId;
    final Timeline currentData = this.currentData;
    this.callbacks.add(caller);
    // The first caller is enabled directly, without onFirstEnable, and gets source info later
    // through setSourceInfo.
    if (this.looper == null) {
      this.looper = looper;
      this.enabledCallbacks.add(caller);
      prepareSourceInternal(mediaTransferListener);
    } else if (currentData != null) {
      enableSourceInternal(caller);
      caller.onSourceInfo(this, currentData);
    }
  }

  /**
   * Enables the source for the given caller. Calls {@link #onFirstEnable()} if no caller was
   * enabled before.
   *
   * @param caller The {@link Handler2} receiving source events.
   */
  @Override
  public final void enableSourceInternal(final Handler2 caller) {
    // Fails if the source was never prepared.
    looper.getClass();
    // onFirstEnable runs on each change from no enabled callers to one, so it can run again after
    // disableSource has emptied the set.
    final boolean wasDisabled = enabledCallbacks.isEmpty();
    enabledCallbacks.add(caller);
    if (wasDisabled) {
      onFirstEnable();
    }
  }

  /**
   * Calls {@link #onReleased()} if this was the only currently enabled caller.
   *
   * @param caller The {@link Handler2} that disabled the source.
   */
  @Override
  public final void disableSource(final Handler2 caller) {
    // onReleased runs only when this call empties a non-empty set. An unknown caller changes
    // nothing.
    final boolean wasDisabled = enabledCallbacks.isEmpty();
    enabledCallbacks.remove(caller);
    if (!wasDisabled && enabledCallbacks.isEmpty()) {
      onReleased();
    }
  }

  /**
   * Called when the last caller has released the source.
   */
  public abstract void releaseInternal();

  /**
   * Releases the source for the given caller.
   *
   * <p>The last call to release the source resets its state and calls {@link #releaseInternal()}.
   *
   * @param caller The {@link Handler2} releasing the source.
   */
  @Override
  public final void releaseSource(final Handler2 caller) {
    // The last release clears all state, so a new first caller may use another looper. This path
    // calls releaseInternal but not onReleased.
    callbacks.remove(caller);
    if (callbacks.isEmpty()) {
      looper = null;
      currentData = null;
      callback = null;
      enabledCallbacks.clear();
      releaseInternal();
    } else {
      disableSource(caller);
    }
  }

  @Override
  public final void maybeRefresh() {}

  @Override
  public final void maybeReset() {}

  /**
   * Called when the source is enabled for the first time.
   */
  public void onFirstEnable() {
    // Do nothing.
  }

  /**
   * Called when the last enabled caller disables the source.
   */
  public void onReleased() {
    // Do nothing.
  }

}
