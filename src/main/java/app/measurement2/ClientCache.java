/*
 * Keeps one SessionRecord per integer key for a named client. It returns the stored record when
 * the key exists, otherwise it builds and stores a new one; onInitialize does nothing.
 */
package app.measurement2;

import java.util.HashSet;

import collection.TimestampMap;

public final class ClientCache extends ManagedComponent {
    public HashSet listeners;
    public Long receivedAt;
    public Long sentAt;
    public TimestampMap entries;
    public String name;

    public ClientCache(ComponentOwner context) {
        super(context);
    }

    /**
     * entries must be assigned before the first call. A new record is given this cache and
     * whatever name is set at that moment.
     */
    public final SessionRecord getOrCreate(Integer key) {
        if(this.entries.containsKey(key)) {
            return (SessionRecord)this.entries.getOrDefault(key, (Object)null);
        } else {
            SessionRecord record = new SessionRecord(this, this.name);
            this.entries.put(key, record);
            return record;
        }
    }

    @Override
    public final void onInitialize() {
    }
}
