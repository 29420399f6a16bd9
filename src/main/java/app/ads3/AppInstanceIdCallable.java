/*
 * Defers an app instance id lookup: call asks the owner to run its measurement method named
 * getAppInstanceId with the stored context and returns the result cast to String.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {

  public final Context context;
  public final FirebaseAnalyticsBridge owner;

  public AppInstanceIdCallable(Context context, FirebaseAnalyticsBridge owner) {
    this.owner = owner;
    this.context = context;
  }

  @Override
	public final Object call() {
    return (String) owner.callMeasurementMethod(context, "getAppInstanceId");
  }
}
