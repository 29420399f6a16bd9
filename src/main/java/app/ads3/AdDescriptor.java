/*
 * Abstract contract for an ad's binder, version, title, width, description and scale, plus start,
 * stop and release lifecycle calls.
 */
package app.ads3;

import android.os.IBinder;

public abstract class AdDescriptor {

  public abstract IBinder getBinder();

  public abstract int getVersion();

  public abstract String getTitle();

  public abstract int getWidth();

  public abstract String getDescription();

  public abstract float getScale();

  public abstract void start();

  public abstract void stop();

  public abstract void release();
}
