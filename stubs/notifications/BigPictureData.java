// Stand-in for androidx.core's NotificationCompat.BigPictureStyle (androidx, not served), under the
// name the app uses: the picture of an expanded notification and its summary line.
package notifications;

import android.graphics.Bitmap;

public class BigPictureData {
    public Bitmap bitmap;
    public CharSequence summary;
    public boolean summaryEnabled;
}
