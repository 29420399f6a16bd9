/*
 * Registers one global layout listener on two view trees. The first is the hosting activity's
 * window decor view; the second is the given view, through a WeakGlobalLayoutListener. The
 * attached flag makes attach register only once per instance, and any later call returns at once.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.core.ServiceLocator;
import app.ads3.Marker11;
import app.ads3.WeakGlobalLayoutListener;

public final class LayoutListenerAttacher {
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public final View view;
  /**
   * May be null, in which case attach registers only on the view's tree.
   */
  public Activity activity;
  public boolean initialized;
  public boolean attached;
  public boolean ready;
  public LayoutListenerAttacher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    this.layoutListener = listener;
    this.view = view;
    this.activity = activity;
  }

  public final void attach() {
    if (this.attached)
      return;
    Activity activity = this.activity;
    if (activity != null) {
      ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
      Window window = activity.getWindow();
      ViewTreeObserver observer = null;
      // A window without a decor view or observer is skipped, and the view registration still
      // runs.
      if (window != null) {
        View decor = window.getDecorView();
        if (decor != null)
          observer = decor.getViewTreeObserver();
      }
      if (observer != null)
        observer.addOnGlobalLayoutListener(listener);
    }
    Marker11 eventBus = ServiceLocator.instance.eventBus;
    View view = this.view;
    ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
    WeakGlobalLayoutListener weakListener = new WeakGlobalLayoutListener(view, listener);
    ViewTreeObserver viewObserver = weakListener.getViewTreeObserver();
    // The view registration is skipped when the wrapper reports no observer.
    if (viewObserver != null)
      weakListener.attach(viewObserver);
    // Set even when neither observer was available, so a later call does not retry the
    // registration.
    this.attached = true;
  }
}
