package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;

/** The Play Store's in-app update service: asked for a package's update info, it answers the listener. */
public interface PreviewState extends IInterface {
    void requestUpdateInfo(String packageName, Bundle arguments, app.credits.Messages listener);
}
