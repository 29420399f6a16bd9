/*
 * Builds one batch of events and their keys, kept in two index-aligned lists. An event is accepted
 * only while it falls in the same hour bucket as the first one and the summed weight stays under
 * the configured maximum.
 */
package app.measurement2;

import app.proto.ConfigMessage2;
import app.proto.ConfigOption;

import java.util.ArrayList;

public final class EventThrottle {
    public ConfigOption listener;
    public ArrayList eventKeys;
    public final ComponentContext owner;
    public ArrayList events;
    public long totalWeight;

    public EventThrottle(ComponentContext context) {
        this.owner = context;
    }

    /**
     * Returns false both when the event is rejected and when it was added but the batch is now
     * full.
     */
    public final boolean tryAdd(long key, ConfigMessage2 event) {
        if(this.events == null) {
            this.events = new ArrayList();
        }

        if(this.eventKeys == null) {
            this.eventKeys = new ArrayList();
        }

        // A batch only takes events from the same hour as its first event.
        if(!this.events.isEmpty() && ((ConfigMessage2)this.events.get(0)).getSeconds() / 1000L / 60L / 60L != event.getSeconds() / 1000L / 60L / 60L) {
            return false;
        } else {
            // Example: totalWeight 40, event weight 15 and maxWeight 50 give 55 ≥ 50, so the event
            // is rejected and nothing changes. A negative limit counts as 0.
            long weight = this.totalWeight + event.getWeight();
            this.owner.hasNanos();
            if(weight >= (long)Math.max(0, ((Integer)Constants.maxWeight.resolve(null)).intValue())) {
                return false;
            } else {
                this.totalWeight = weight;
                this.events.add(event);
                this.eventKeys.add(Long.valueOf(key));
                int count = this.events.size();
                this.owner.hasNanos();
                // The limit is floored at 1. With maxCount 3, the third event is still stored but
                // returns false.
                return count < Math.max(1, ((Integer)Constants.maxCount.resolve(null)).intValue());
            }
        }
    }
}
