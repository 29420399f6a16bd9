/*
 * Abstract TextureView base for video playback: subclasses supply the playback, position, volume
 * and source operations, while the optional setters do nothing by default. The constructor links a
 * PlayerHelper to this view and stores a session id.
 */
package app.ads3;

import android.content.Context;
import android.view.TextureView;

/**
 * Base video view backed by a TextureView.
 */
public abstract class VideoTextureView extends TextureView implements Callback {
  public final FrameThrottle2 touchHelper = new FrameThrottle2();
  public final PlayerHelper playerHelper;
  public final Integer sessionId;

  public VideoTextureView(Context context, Integer num) {
    super(context);
    // This view is passed to PlayerHelper during construction, before any subclass fields are
    // initialized.
    this.playerHelper = new PlayerHelper(context, this);
    this.sessionId = num;
  }

  public abstract void start();

  public abstract void stop();

  public abstract void seekTo(int i);

  public abstract long getPositionMillis();

  public abstract long getBufferedPosition();

  public abstract long getDurationMillis();

  public abstract void setListener(AdCallback adCallback);

  public abstract void setStereoVolume(float f, float f2);

  public abstract void setSource(String str);

  public void setBrightness(int i) {
  }

  public void setSpeed(int i) {
  }

  public void setVolume(int i) {
  }

  /**
   * By default only the command string reaches setSource; the array is ignored unless a subclass
   * overrides this.
   */
  public void sendCommand(String str, String[] strArr) {
    setSource(str);
  }

  public abstract int getFrameCount();

  public abstract int getVideoHeight();

  public abstract void prepare();

  public void setLooping(int i) {
  }

  public void setMuted(int i) {
  }

  public abstract int getPlaybackState();

  @Override
  public abstract void invoke();

  public abstract int getBufferCount();

  public abstract int getBitrate();

  public abstract String getTitle();
}
