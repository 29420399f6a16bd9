/*
 * Relays load events from one keyed source to the owner's event dispatchers. Each event's period
 * id is first re-mapped through owner.createChannel. The two dispatcher copies are kept for the
 * current window index and mapped id, and are rebuilt only when one of these changes. Events whose
 * period the owner rejects are dropped without being dispatched.
 */
package app.ads3;

import java.io.IOException;

public final class LoadEventForwarder implements SignalsHandler, DrmEventListener
{
    public final ChannelManager owner;
    /**
     * This is the Integer given at construction, and it is passed to createChannel to map every
     * incoming period id.
     */
    public final Object key;
    public EventDispatcher baseSlot;
    public ListenerRegistry overrideSlot;
    
    public LoadEventForwarder(final ChannelManager owner, final Integer metadata) {
        this.owner = owner;
        final EventDispatcher eventDispatcher = owner.eventDispatcher;
        // Both dispatchers start at window index 0 with no period id, and they share the owner's
        // listener collections.
        this.baseSlot = new EventDispatcher(eventDispatcher.listeners, 0, null);
        final ListenerRegistry drmEventDispatcher = owner.drmEventDispatcher;
        this.overrideSlot = new ListenerRegistry(drmEventDispatcher.listeners, 0, null);
        this.key = metadata;
    }
    
    // Rebuilds both dispatchers when index or period change; false when the owner drops the period.
    public final boolean updateSelection(int windowIndex, final TimedValue2 periodId) {
        TimedValue2 mappedId = null;
        // A null period id skips the mapping, and the dispatchers are then keyed with a null id.
        if (periodId != null) {
            mappedId = this.owner.createChannel(this.key, periodId);
            if (mappedId == null) {
                return false;
            }
        }
        final EventDispatcher baseSlot = this.baseSlot;
        // A new dispatcher is created only on change. Repeated events for index 2 and the same
        // mapped id reuse one dispatcher, while an event for index 3 replaces it.
        if (baseSlot.flags != windowIndex || !DisplayUtil.areEqual(baseSlot.owner, mappedId)) {
            final EventDispatcher eventDispatcher = this.owner.eventDispatcher;
            this.baseSlot = new EventDispatcher(eventDispatcher.listeners, windowIndex, mappedId);
        }
        final ListenerRegistry overrideSlot = this.overrideSlot;
        // This dispatcher is checked on its own, so one can be rebuilt while the other is kept.
        if (overrideSlot.flags != windowIndex || !DisplayUtil.areEqual(overrideSlot.metadata, mappedId)) {
            final ListenerRegistry drmEventDispatcher = this.owner.drmEventDispatcher;
            this.overrideSlot = new ListenerRegistry(drmEventDispatcher.listeners, windowIndex, mappedId);
        }
        return true;
    }
    
    @Override
    public final void onLoadStarted(int windowIndex, final TimedValue2 periodId, final Counters loadInfo, final IndexedPair loadData) {
        // Every callback runs updateSelection first and returns silently when it reports false.
        if (this.updateSelection(windowIndex, periodId)) {
            this.baseSlot.dispatchLoadCanceled(loadInfo, loadData);
        }
    }
    
    @Override
    public final void onLoadCompleted(int windowIndex, final TimedValue2 periodId, final Counters loadInfo, final IndexedPair loadData) {
        if (this.updateSelection(windowIndex, periodId)) {
            this.baseSlot.dispatchDownstreamFormatChanged(loadInfo, loadData);
        }
    }
    
    @Override
    public final void onLoadCanceled(int windowIndex, final TimedValue2 periodId, final Counters loadInfo, final IndexedPair loadData) {
        if (this.updateSelection(windowIndex, periodId)) {
            this.baseSlot.dispatchLoadCompleted(loadInfo, loadData);
        }
    }
    
    @Override
    public final void onLoadError(int windowIndex, final TimedValue2 periodId, final Counters loadInfo, final IndexedPair loadData, final IOException ex, final boolean b) {
        if (this.updateSelection(windowIndex, periodId)) {
            // The IOException and its boolean flag are forwarded unchanged.
            this.baseSlot.dispatchLoadError(loadInfo, loadData, ex, b);
        }
    }
    
    @Override
    public final void onUpstreamDiscarded(int windowIndex, final TimedValue2 periodId, final IndexedPair loadData) {
        if (this.updateSelection(windowIndex, periodId)) {
            this.baseSlot.dispatchLoadStarted(loadData);
        }
    }
}
