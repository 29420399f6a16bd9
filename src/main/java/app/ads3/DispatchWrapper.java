/*
 * Callback whose kind decides how the payload and the listener passed to accept are cast and what
 * is forwarded: kind 1 hands a playback state's playWhenReady to onPlayWhenReady, and kind 0 hands
 * a task's name to onMessage.
 */
package app.ads3;

public final class DispatchWrapper implements Callback2, Listener2 {
  public final int kind;
  public final Object payload;

  public DispatchWrapper(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void accept(Object o) {
    switch (kind) {
      // Any other kind, including 2 from the SnapshotKey constructor, only casts the listener to
      // PlayerEvents and calls nothing.
      default:
        PlayerEvents pe = (PlayerEvents) o;
        break;
      case 1:
        PlaybackState ps = (PlaybackState) payload;
        PlaybackEventListener pel = (PlaybackEventListener) o;
        int idx = Constants2.DEFAULT_LEVEL;
        pel.onPlayWhenReady(ps.playWhenReady);
        break;
      case 0:
        KeyedTask kt = (KeyedTask) payload;
        LogListener ll = (LogListener) o;
        TaskKey key = (TaskKey) kt.key;
        String msg = kt.name;
        ll.onMessage(msg);
        break;
    }
  }

  public DispatchWrapper(SnapshotKey payload) {
    this.kind = 2;
    this.payload = payload;
  }
}
