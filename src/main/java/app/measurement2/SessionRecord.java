/*
 * Keeps per-key audience state: two bit sets indexed by id, the largest timestamp per id, and a
 * list of timestamps per id. applyUpdate folds one AudienceFilter result into that state, and
 * buildMessage serializes all of it into a ValueMessage. The storage cache is read only for the
 * dedupe flag of this key.
 */
package app.measurement2;


import app.proto.BaseAction;
import collection.TimestampMap;
import app.proto.EntryBuilder;
import app.proto.GeneratedMessage2;
import app.proto.ItemBuilder;
import app.proto.StrictModeGuard;
import app.proto.ValueMessage;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionRecord {
    public final ClientCache storage;
    /**
     * Per id, a list of Long timestamps, with duplicates allowed unless the dedupe flag is on.
     */
    public TimestampMap tagLists;
    public BitSet starred;
    public BitSet archived;
    public GeneratedMessage2 template;
    /**
     * Per id, the largest maxVersion seen, divided by 1000.
     */
    public Map timestamps;
    public String key;
    public boolean enabled;


    /**
     * Restores a stored record with enabled false; dispatchData is kept by reference, while each
     * tagsData value is wrapped in a new one-element list that applyUpdate can later grow or
     * clear.
     */
    public SessionRecord(ClientCache config, String key, GeneratedMessage2 template, BitSet starred, BitSet archived, TimestampMap dispatchData, TimestampMap tagsData) {
        this.storage = config;
        this.key = key;
        this.starred = starred;
        this.archived = archived;
        this.timestamps = dispatchData;
        this.tagLists = new TimestampMap();
        for (Integer specId : (Iterable<Integer>) (Iterable) tagsData.keySet()) {
            List tags = new ArrayList<Long>();
            tags.add(tagsData.getOrDefault(specId, null));
            this.tagLists.put(specId, tags);
        }

        this.enabled = false;
        this.template = template;
    }

    /**
     * Every setter call is preceded by a copyOnWrite check on isBuilt; keep that guard when adding
     * fields. The nested message holds both bit sets as longs, the timestamp items and the tag
     * entries.
     */
    public final ValueMessage buildMessage(int id) {
        app.proto.BaseAction valueBuilder = ValueMessage.newBuilder();
        if (valueBuilder.isBuilt) {
            valueBuilder.copyOnWrite();
            valueBuilder.isBuilt = false;
        }
        ValueMessage.setNumber((ValueMessage) valueBuilder.instance, id);
        if (valueBuilder.isBuilt) {
            valueBuilder.copyOnWrite();
            valueBuilder.isBuilt = false;
        }
        ValueMessage.setFlag((ValueMessage) valueBuilder.instance, this.enabled);
        if (template != null) {
            if (valueBuilder.isBuilt) {
                valueBuilder.copyOnWrite();
                valueBuilder.isBuilt = false;
            }
            ValueMessage.setSecond((ValueMessage) valueBuilder.instance, template);
        }
        app.proto.BaseAction lBuilder = GeneratedMessage2.newBuilder();
        // starred fills IntsB and archived fills IntsA; keep this pairing.
        ArrayList bitSetAsLong = ListUtil.bitSetToLongs(this.starred);
        if (lBuilder.isBuilt) {
            lBuilder.copyOnWrite();
            lBuilder.isBuilt = false;
        }
        GeneratedMessage2.addAllIntsB((GeneratedMessage2) lBuilder.instance, bitSetAsLong);
        bitSetAsLong = ListUtil.bitSetToLongs(this.archived);
        if (lBuilder.isBuilt) {
            lBuilder.copyOnWrite();
            lBuilder.isBuilt = false;
        }
        GeneratedMessage2.addAllIntsA((GeneratedMessage2) lBuilder.instance, bitSetAsLong);


        ArrayList listB = null;
        // A null timestamps map leaves ListC unset rather than empty.
        if (this.timestamps != null) {
            listB = new ArrayList(this.timestamps.size());
            for (int k : (Set<Integer>) timestamps.keySet()) {
                final Long ts = (Long) timestamps.get(k);
                // Ids mapped to null yield no item.
                if (ts == null) continue;
                app.proto.BaseAction timeBuilder = ItemBuilder.newBuilder();
                if (timeBuilder.isBuilt) {
                    timeBuilder.copyOnWrite();
                    timeBuilder.isBuilt = false;
                }
                ItemBuilder.setKey((ItemBuilder) timeBuilder.instance, k);
                if (timeBuilder.isBuilt) {
                    timeBuilder.copyOnWrite();
                    timeBuilder.isBuilt = false;
                }
                ItemBuilder.setTimestamp((ItemBuilder) timeBuilder.instance, ts /*time*/);
                listB.add(timeBuilder.build());
            }
        }

        if (listB != null) {
            if (lBuilder.isBuilt) {
                lBuilder.copyOnWrite();
                lBuilder.isBuilt = false;
            }
            GeneratedMessage2.addAllListC((GeneratedMessage2) lBuilder.instance, listB);
        }
        List listC;
        // tagLists is public and may be nulled; ListD then gets an empty list.
        if (this.tagLists == null) {
            listC = Collections.emptyList();
        } else {
            listC = new ArrayList<>(this.tagLists.size());
            for (int k : (Iterable<Integer>) (Iterable) this.tagLists.keySet()) {
                app.proto.BaseAction timeBuilder = EntryBuilder.newBuilder();
                if (timeBuilder.isBuilt) {
                    timeBuilder.copyOnWrite();
                    timeBuilder.isBuilt = false;
                }
                EntryBuilder.setKey((EntryBuilder) timeBuilder.instance, k);
                List ts = (List) this.tagLists.getOrDefault(k, null);
                if (ts != null) {
                    // Sorts the record's own list in place, so [30, 10] stays [10, 30] afterwards.
                    Collections.sort(ts);
                    if (timeBuilder.isBuilt) {
                        timeBuilder.copyOnWrite();
                        timeBuilder.isBuilt = false;
                    }
                    EntryBuilder.addAllTimestamps((EntryBuilder) timeBuilder.instance, ts /*time*/);
                }
                // An id whose list is null still yields an entry with only its key.
                listC.add((EntryBuilder) timeBuilder.build());
            }
        }
        if (lBuilder.isBuilt) {
            lBuilder.copyOnWrite();
            lBuilder.isBuilt = false;
        }
        GeneratedMessage2.addAllListD((GeneratedMessage2) lBuilder.instance, listC);


        if (valueBuilder.isBuilt) {
            valueBuilder.copyOnWrite();
            valueBuilder.isBuilt = false;
        }
        ValueMessage.setFirst((ValueMessage) valueBuilder.instance, (GeneratedMessage2) lBuilder.build());
        return (ValueMessage) valueBuilder.build();
    }

    /**
     * Merges one filter result for its spec type id; each null field leaves its part of the state
     * untouched.
     */
    public final void applyUpdate(AudienceFilter msg) {
        int id = msg.getSpecType();
        // lastResult sets the archived bit and cachedMatch sets the starred bit, both at index id.
        if (msg.lastResult != null) {
            this.archived.set(id, msg.lastResult);
        }
        if (msg.cachedMatch != null) {
            this.starred.set(id, msg.cachedMatch);
        }
        if (msg.maxVersion != null) {
            Long ts = (Long) this.timestamps.get(id);
            // Integer division: with stored 5, maxVersion 7999 gives 7 and replaces it, while 4000
            // gives 4 and is ignored.
            Long tsSec = msg.maxVersion / 1000L;
            if (ts == null || tsSec > ts) {
                this.timestamps.put(id, tsSec);
            }
        }
        if (msg.minVersion != null) {
            List tags = (List) this.tagLists.getOrDefault(id, null);
            if (tags == null) {
                tags = new ArrayList();
                this.tagLists.put(id, tags);
            }
            // A negated filter discards earlier timestamps before the new one is added.
            if (msg.isNegated()) {
                tags.clear();
            }
            ClientCache clientCache = this.storage;
            StrictModeGuard.check();
            // With dedupe on, an enabled filter clears the list too; the flag is read again below
            // to decide whether to skip duplicates.
            if (clientCache.manager.flags.getBooleanFlag(
                    this.key, Constants.DEDUPE_TIMESTAMPS)) {
                if (msg.isEnabled()) {
                    tags.clear();
                }
            }

            // with the flag set, a timestamp is stored only once
            StrictModeGuard.check();
            boolean dedupeEnabled = this.storage.manager.flags.getBooleanFlag(
                    this.key, Constants.DEDUPE_TIMESTAMPS);

            // With dedupe on, list [3] and minVersion 3500 give 3, so the list stays [3]; with it
            // off, it becomes [3, 3].
            Long tsSec = msg.minVersion / 1000L;
            if (dedupeEnabled) {
                if (!tags.contains(tsSec)) {
                    tags.add(tsSec);
                }
            } else {
                tags.add(tsSec);
            }
        }
    }

    /**
     * Starts an empty record with enabled true and no template, so buildMessage omits Second.
     */
    public SessionRecord(ClientCache config, String key) {
        this.storage = config;
        this.key = key;
        this.enabled = true;
        this.starred = new BitSet();
        this.archived = new BitSet();
        this.timestamps = new TimestampMap();
        this.tagLists = new TimestampMap();
    }
}
