/*
 * Provider that hands out the view held by the wrapped BaseAdRequest; the view is read at each get
 * call and checked for null before it is returned.
 */
package app.ads3;

import android.view.View;

public final class ViewProvider implements ProviderContract {
  public final BaseAdRequest holder;

  public ViewProvider(BaseAdRequest holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    View view = holder.view;
    Preconditions.checkProvidesNotNull(view);
    return view;
  }
}
