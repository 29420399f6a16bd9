/*
 * Keeps video playback state behind one lock and turns control calls into commands. Getters read
 * fields under the lock. play, pause, stop, setMuted and setInitialState all go through
 * sendCommand, which copies the argument map, adds the action and runs a TaskRunner on the inline
 * executor. updateState stores new values under the lock. Outside the lock it then calls the
 * remote player when duration or currentVolume changed, and schedules a StateChangeTask with the
 * old and new playback state and mute flag.
 */
package app.ads3;

import android.os.RemoteException;

import collection.ListMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import ads.client.AdSettingsParcel;
import ads.client.VideoEventsListener;
import ads.client.VideoControllerStub;

public final class VideoController
        extends VideoControllerStub {
    @GuardedBy(value="lock")
    public VideoEventsListener listener;
    public final Object lock = new Object();
    @GuardedBy(value="lock")
    public boolean customControlsRequested;
    @GuardedBy(value="lock")
    public float duration;
    @GuardedBy(value="lock")
    public float volume;
    @GuardedBy(value="lock")
    public float currentVolume;
    @GuardedBy(value="lock")
    public boolean muted;
    @GuardedBy(value="lock")
    public int playbackState;
    @GuardedBy(value="lock")
    public boolean clickToExpandRequested;
    @GuardedBy(value="lock")
    public boolean fullscreen;
    @GuardedBy(value="lock")
    public RemotePlayer player;
    public final ViewHost view;
    public final boolean autoPlay;
    public final boolean repeat;

    @Override
    public final VideoEventsListener getVideoLifecycleCallbacks() {
        Object object = this.lock;
        synchronized (object) {
            return this.listener;
        }
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoEventsListener videoListener) {
        Object object;
        Object object2 = object = this.lock;
        synchronized (object2) {
            this.listener = videoListener;
            return;
        }
    }

    @Override
    public final float getVolume() {
        Object object = this.lock;
        synchronized (object) {
            return this.volume;
        }
    }

    @Override
    public final int getPlaybackState() {
        Object object = this.lock;
        synchronized (object) {
            return this.playbackState;
        }
    }

    @Override
    public final float getCurrentTime() {
        Object object = this.lock;
        synchronized (object) {
            return this.currentVolume;
        }
    }

    @Override
    public final boolean isMuted() {
        Object object = this.lock;
        synchronized (object) {
            return this.muted;
        }
    }

    @Override
    public final float getDuration() {
        Object object = this.lock;
        synchronized (object) {
            return this.duration;
        }
    }

    public final void sendCommand(String action, Map map) {
        // Copying leaves the caller's map untouched even when it is unmodifiable, as
        // setInitialState's is; null gives a map holding only the action.
        Map map2 = map == null ? new HashMap<>() : new HashMap<>(map);
        map2.put("action", action);
        ThreadPools.inlineExecutor.execute(new TaskRunner(0, this, map2));
    }

    @Override
    public final void play() {
        this.sendCommand("play", null);
    }

    @Override
    public final void pause() {
        this.sendCommand("pause", null);
    }

    @Override
    public final void stop() {
        this.sendCommand("stop", null);
    }

    @Override
    public final void setMuted(boolean bl) {
        this.sendCommand(bl ? "mute" : "unmute", null);
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        Object object = this.lock;
        synchronized (object) {
            // Custom controls need both autoPlay from the constructor and the request flag from
            // setInitialState.
            return this.autoPlay && this.customControlsRequested;
        }
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        boolean bl = this.isCustomControlsEnabled();
        Object object = this.lock;
        synchronized (object) {
            // Custom controls take priority: when they are on, click-to-expand is off whatever was
            // requested.
            return !bl && this.clickToExpandRequested && this.repeat;
        }
    }

    public final void updateState(float f, float f2, int n, boolean bl, float f3) {
        boolean bl2;
        boolean oldMuted;
        int oldState;
        Object object = this.lock;
        synchronized (object) {
            float f4 = this.duration;
            // Compared before the fields are overwritten, e.g. duration staying 30 and
            // currentVolume going from 5 to 6 sets the flag.
            bl2 = f2 != f4 || f3 != this.currentVolume;
            this.duration = f2;
            this.volume = f;
            oldMuted = this.muted;
            this.muted = bl;
            oldState = this.playbackState;
            this.playbackState = n;
            float f5 = this.currentVolume;
            this.currentVolume = f3;
            // The 0.0001 threshold skips redraws for tiny changes, e.g. 0.5 to 0.50005 does not
            // invalidate the view.
            if (Math.abs(f3 - f5) > 1.0E-4f) {
                this.view.getView().invalidate();
            }
        }
        // The remote call runs outside the lock so other threads can read state while it is in
        // progress.
        if (bl2) {
            try {
                RemoteProxy remoteProxy = this.player;
                if (false) {
                    throw new RemoteException();
                }
                if (remoteProxy != null) {
                    remoteProxy.transactVoidAlt(remoteProxy.obtainParcel(), 2);
                }
            } catch (RemoteException remoteException) {
                // A failed remote call is only logged; the state change task below is still
                // scheduled.
                AdLog.warnWithException("#007 Could not call remote method.", remoteException);
            }
        }
        // Old values were captured under the lock, so the task gets a consistent before and after
        // pair.
        ThreadPools.inlineExecutor.execute(new StateChangeTask(this, oldState, n, oldMuted, bl));
    }

    public final void setInitialState(AdSettingsParcel adSettingsParcel) {
        boolean bl = adSettingsParcel.debugMode;
        boolean bl2 = adSettingsParcel.testMode;
        boolean bl3 = adSettingsParcel.mutable;
        String muteStart;
        String customControls;
        String clickToExpand;
        Object object = this.lock;
        synchronized (object) {
            this.customControlsRequested = bl2;
            this.clickToExpandRequested = bl3;
            // Flags go to the player as "1" or "0" strings; debugMode becomes muteStart.
            muteStart = bl ? "1" : "0";
            customControls = bl2 ? "1" : "0";
            clickToExpand = bl3 ? "1" : "0";
        }
        Map map = new ListMap<>(3);
        map.put("muteStart", muteStart);
        map.put("customControlsRequested", customControls);
        map.put("clickToExpandRequested", clickToExpand);
        this.sendCommand("initialState", Collections.unmodifiableMap(map));
    }

    public VideoController(ViewHost viewHost, float f, boolean bl, boolean bl2) {
        this.view = viewHost;
        this.duration = f;
        this.autoPlay = bl;
        this.repeat = bl2;
        // Starts muted until updateState reports otherwise.
        this.muted = true;
    }
}
