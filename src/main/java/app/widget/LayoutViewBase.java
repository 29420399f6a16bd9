/*
 * Holds a layout resource id twice, as layoutRes and savedLayoutRes, with a LayoutInflater taken
 * from the context, for ContextView subclasses to use.
 */
package app.widget;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class LayoutViewBase extends ContextView
  {
    public int layoutRes;
    public int savedLayoutRes;
    public LayoutInflater inflater;


    @Deprecated public LayoutViewBase(Context aContext, int aLayoutRes)
      {
        super(aContext);
        layoutRes = aLayoutRes;
        savedLayoutRes = aLayoutRes;
        inflater = (LayoutInflater) aContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
  }
