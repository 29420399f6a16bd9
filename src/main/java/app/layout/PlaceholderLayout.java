/*
 * RelativeLayout subclass whose only constructor passes a null Context to the superclass.
 */
package app.layout;

import android.widget.RelativeLayout;

public final class PlaceholderLayout extends RelativeLayout {

  protected PlaceholderLayout() {
    super(null);
  }
}
