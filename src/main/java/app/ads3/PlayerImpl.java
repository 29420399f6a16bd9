/*
 * Front-end player that owns the renderers, the shared state holder, the listener set and timeline
 * state, and delegates playback work to an InternalPlayer. The constructor binds an event handler
 * to the calling thread's looper and falls back to the main looper. It then builds the internal
 * player last, because that needs the handler and initial timed value. Messages from callers go to
 * the internal player's handler unless it has been released.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerImpl implements Marker4 {
    public int pendingCount;
    public int pendingIndex;
    public long pendingPositionMs;
    public Object manifest;
    public boolean loading;
    public final ProtocolHandler[] renderers;
    public final StateHolderBase stateHolder;
    public boolean playWhenReady;
    public int rendererCount;
    /**
     * Copy-on-write set, so listeners can be added or removed while another thread iterates it.
     */
    public final CopyOnWriteArraySet listeners;
    public final ItemArray emptyItems;
    public StateMachine timeline;
    public final Cursor2 bufferInfo;
    public final TimeTracker timeTracker;
    public ScaleFactor trackInfo;
    public final PlayerEventHandler playbackInfo;
    public TimedValue3 timedValue;
    public final InternalPlayer internalPlayer;

    @Override
    public final void sendMessages(ComponentMessage... messages) {
        InternalPlayer player = this.internalPlayer;
        if (!player.released) {
            // The pending count is raised before posting, so the internal side can tell messages
            // are still in flight.
            player.pendingMessages++;
            // What-code 11 carries the message array to the internal handler thread.
            player.handler.obtainMessage(11, messages).sendToTarget();
            return;
        }
        // After release the messages are dropped, and only a warning records it.
        Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
    }

    @SuppressLint({"HandlerLeak"})
    public PlayerImpl(ProtocolHandler[] protocolHandlers, AtomicStateHolder atomicStateHolder, BufferPolicy bufferPolicy) {
        Log.i("ExoPlayerImpl", "Init ExoPlayerLib/2.4.2 [" + DisplayUtil.DEVICE_INFO + "]");
        this.renderers = protocolHandlers;
        this.stateHolder = atomicStateHolder;
        this.playWhenReady = false;
        // Starts at 1, while playWhenReady starts false.
        this.rendererCount = 1;
        this.listeners = new CopyOnWriteArraySet();
        this.emptyItems = new ItemArray(new SelectionItem[2]);
        this.timeline = StateMachine.SENTINEL;
        this.bufferInfo = new Cursor2();
        this.timeTracker = new TimeTracker();
        HashedArrayKey emptyKey = HashedArrayKey.EMPTY;
        this.trackInfo = ScaleFactor.DEFAULT_SCALE;
        Looper myLooper = Looper.myLooper();
        // A thread without a looper gets events delivered on the main thread.
        myLooper = myLooper == null ? Looper.getMainLooper() : myLooper;
        PlayerEventHandler eventHandler = new PlayerEventHandler(this, myLooper);
        this.playbackInfo = eventHandler;
        // The same initial value is stored here and handed to the internal player, so both start
        // from one shared object.
        TimedValue3 initialValue = new TimedValue3(0, 0L);
        this.timedValue = initialValue;
        this.internalPlayer = new InternalPlayer(protocolHandlers, atomicStateHolder, bufferPolicy, this.playWhenReady, eventHandler, initialValue, this);
    }
}
