/*
 * Forwards surface lifecycle callbacks from both a TextureView and a SurfaceHolder to one
 * SimplePlayer, and also serves as a runnable task for that player. The texture path attaches and
 * detaches a Surface as well as reporting sizes. The holder path only reports sizes, using 0 by 0
 * once the surface is gone.
 */
package app.ads3;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class VideoSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, ContentRequest, ListenerRef, Marker6, PlayerControl, Task2 {
    public final SimplePlayer player;

    public VideoSurfaceListener(SimplePlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        SimplePlayer player = this.player;
        int marker = Constants2.DEFAULT_LEVEL;
        int state = player.getPlaybackState();
        // Only reads player state while buffering or ready; the results are not used here.
        if (state == 2 || state == 3) {
            player.verifyApplicationThread();
            boolean sleeping = player.playbackInfo.sleepingForOffload;
            player.getPlayWhenReady();
            player.getPlayWhenReady();
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        SimplePlayer player = this.player;
        int marker = Constants2.DEFAULT_LEVEL;
        // A new Surface wraps the texture; it is passed to setSurface and also kept in the
        // player's surface field.
        Surface sx = new Surface(surface);
        player.setSurface(sx);
        player.surface = sx;
        this.player.setSize(width, height);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        SimplePlayer player = this.player;
        int marker = Constants2.DEFAULT_LEVEL;
        player.setSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        SimplePlayer player = this.player;
        int marker = Constants2.DEFAULT_LEVEL;
        // The surface is cleared before the size drops to 0 by 0; returning true tells TextureView
        // to release the SurfaceTexture itself, so no rendering may follow.
        player.setSurface(null);
        this.player.setSize(0, 0);
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SimplePlayer player = this.player;
        int marker = Constants2.DEFAULT_LEVEL;
        player.setSize(width, height);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SimplePlayer player = this.player;
        int marker = Constants2.DEFAULT_LEVEL;
        // Only the size is reset here; this path detaches no surface.
        player.setSize(0, 0);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }
}
