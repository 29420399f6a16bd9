/*
 * Keeps child sources keyed by an Integer channel and drives their lifecycle from this source's
 * own. Each child gets a per-channel callback and event forwarder and is enabled on registration.
 * Afterwards it follows this manager's disable, enable and release calls, and subclasses supply
 * createChannel and bindChannel.
 */
package app.ads3;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;

public abstract class ChannelManager
        extends BaseSource {
    public final HashMap channels = new HashMap();
    public ItemListener channelConfig;
    public Handler handler;

    public final void registerChannel(Integer channel, SessionCallbacks source) {
        // A channel number can be registered only once; a second registration with the same key is
        // rejected before anything is created.
        Preconditions.checkArgument(!this.channels.containsKey(channel));
        DelegatingCallback2 callback = new DelegatingCallback2(this, channel);
        LoadEventForwarder forwarder = new LoadEventForwarder(this, channel);
        this.channels.put(channel, new ChannelEntry(source, callback, forwarder));
        source.addEventListener(this.handler, forwarder);
        source.addDrmEventListener(this.handler, forwarder);
        ItemListener channelConfig = this.channelConfig;
        SessionHolder playerContext = this.callback;
        // The inherited callback must already be set on this source before any channel is
        // registered.
        Preconditions.checkStateNotNull(playerContext);
        source.enableSource(callback, channelConfig, playerContext);
        // No caller has this manager enabled, so the new child starts disabled.
        if (this.enabledCallbacks.isEmpty()) {
            source.disableSource(callback);
        }
    }

    @Override
    public final void onReleased() {
        for (ChannelEntry channelEntry : (Collection<ChannelEntry>) this.channels.values()) {
            // Disables every child but keeps it registered, so onFirstEnable can re-enable the
            // same entries with their original callbacks.
            channelEntry.event.disableSource(channelEntry.callback);
        }
    }

    @Override
    public final void onFirstEnable() {
        for (ChannelEntry channelEntry : (Collection<ChannelEntry>) this.channels.values()) {
            channelEntry.event.enableSourceInternal(channelEntry.callback);
        }
    }

    public abstract TimedValue2 createChannel(Object id, TimedValue2 value);

    public abstract void bindChannel(Object id, SessionCallbacks source, Timeline timeline);

    @Override
    public void releaseInternal() {
        for (ChannelEntry channelEntry : (Collection<ChannelEntry>) this.channels.values()) {
            channelEntry.event.releaseSource(channelEntry.callback);
            channelEntry.event.removeEventListener(channelEntry.forwarder);
            channelEntry.event.removeDrmEventListener(channelEntry.forwarder);
        }
        // Children are released and their forwarders unhooked before the map is emptied, so a
        // later registerChannel may reuse their channel numbers.
        this.channels.clear();
    }
}
