/*
 * Fans transfer lifecycle events out to every registered ItemListener, passing isIncoming with
 * each callback. The calls depend on their order. notifyTransferInitializing stores the DataSpec
 * in currentState. notifyBytesTransferred and notifyTransferEnd report that stored spec.
 * notifyTransferEnd then clears it, so progress reported after the end carries null.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseTransfer implements TransferSource {
	
    /**
     * Incremented alongside each add in setListener; the notify loops use it as their bound
     * instead of asking the list.
     */
    public int listenerCount;
    
    public DataSpec currentState;
    
    public final boolean isIncoming;
    
    public final ArrayList listeners;

    public BaseTransfer(boolean z) {
        isIncoming = z;
        listeners = new ArrayList(1);
    }
    
    @Override
    public final void setListener(ItemListener itemListener) {
        if (itemListener == null) {
            throw new NullPointerException();
        }
        // A listener already in the list is not added again, so it hears each event once however
        // often it registers.
        if (!listeners.contains(itemListener)) {
            listeners.add(itemListener);
            listenerCount++;
        }
    }

    public final void notifyTransferEnd() {
        final DataSpec currentState = this.currentState;
        final int n = DisplayUtil.version;
        for (int i = 0; i < listenerCount; ++i) {
            ((ItemListener)listeners.get(i)).onItemChanged(currentState, isIncoming);
        }
        // Cleared only after every listener has been told, so the next transfer must call
        // notifyTransferInitializing before its progress carries a spec.
        this.currentState = null;
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    public final void notifyBytesTransferred(final int n) {
        final DataSpec currentState = this.currentState;
        final int n2 = DisplayUtil.version;
        for (int i = 0; i < listenerCount; ++i) {
            ((ItemListener)listeners.get(i)).onItemMoved(currentState, isIncoming, n);
        }
    }

    /**
     * Calls onFinish on each registered listener; the dataSpec argument is neither stored nor
     * passed on.
     */
    public final void notifyTransferStart(final DataSpec dataSpec) {
        for (int i = 0; i < listenerCount; ++i) {
            ((ItemListener)listeners.get(i)).onFinish();
        }
    }

    public final void notifyTransferInitializing(final DataSpec currentState) {
        this.currentState = currentState;
        for (int i = 0; i < listenerCount; ++i) {
            ((ItemListener)listeners.get(i)).onSelectionChanged(this, currentState, isIncoming);
        }
    }
}
