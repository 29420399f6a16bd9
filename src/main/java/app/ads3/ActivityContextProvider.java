/*
 * Contract for objects that can supply both an Activity and a Context.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextProvider {
    
    Activity getActivity();
    
    Context getContext();
    
}
