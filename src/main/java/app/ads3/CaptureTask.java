package app.ads3;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Turns a captured view into PNG bytes and keeps them with the manager's pending views. Kind 0
 * is the only kind.
 */
public final class CaptureTask implements Runnable {
    public final int kind;
    public final SafeBrowsingManager manager;
    public final Bitmap bitmap;

    public CaptureTask(int kind, SafeBrowsingManager manager, Bitmap bitmap) {
        this.kind = kind;
        this.manager = manager;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
        synchronized (manager.lock) {
            manager.pendingViews.add(out.toByteArray());
        }
    }
}
