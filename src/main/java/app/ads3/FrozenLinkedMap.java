/*
 * Insertion-ordered LinkedHashMap that can be frozen. clear, put, putAll and remove each call
 * checkMutable first and throw UnsupportedOperationException once mutable is false. The shared
 * EMPTY instance is frozen in the static block, and mutableCopy always hands out a fresh writable
 * map. equals and hashCode treat byte[] values by content, so maps holding arrays with equal
 * contents compare and hash alike.
 */
package app.ads3;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {

    public static FrozenLinkedMap getEmpty()
    {
        return EMPTY;
    }

    @Override
    public final void clear()
    {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet()
    {
        // An empty map returns Collections.emptySet() instead of the backing view; a non-empty map
        // returns the view from LinkedHashMap.
        boolean flag = isEmpty();
        Object obj;
        if (!flag)
        {
            obj = super.entrySet();
        } else
        {
            obj = Collections.emptySet();
        }
        return ((Set) (obj));
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof Map))
        {
            return false;
        }
        Map map = (Map)obj;
        if (this == map)
        {
            return true;
        }
        if (size() != map.size())
        {
            return false;
        }
        Iterator iterator = entrySet().iterator();
        do
        {
            if (!iterator.hasNext())
            {
                return true;
            }
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            if (!map.containsKey(entry.getKey()))
            {
                return false;
            }
            Object obj1 = entry.getValue();
            obj = map.get(entry.getKey());
            // When both values are byte arrays they are compared with Arrays.equals; any other
            // pairing falls back to this value's equals.
            if (!(obj1 instanceof byte[]) || !(obj instanceof byte[]))
            {
                if (!obj1.equals(obj))
                {
                    return false;
                }
            } else
            {
                if (Arrays.equals((byte[])obj1, (byte[])obj))
                {
                    continue;
                }
                return false;
            }
        } while (true);
    }

    @Override
    public final int hashCode()
    {
        int i = 0;
        java.util.Map.Entry entry;
        // Sums key-hash XOR value-hash over the entries, as the Map contract requires. It uses
        // hashCodeOf so that arrays hash by content, which keeps it consistent with equals.
        for (Iterator iterator = entrySet().iterator(); iterator.hasNext(); i += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue()))
        {
            entry = (java.util.Map.Entry)iterator.next();
        }

        return i;
    }

    public final FrozenLinkedMap mutableCopy()
    {
        // Returns a new mutable map even when called on the frozen EMPTY; the non-empty case
        // copies the current entries.
        if (isEmpty())
        {
            return new FrozenLinkedMap();
        } else
        {
            return new FrozenLinkedMap(this);
        }
    }

    public final void checkMutable()
    {
        if (!mutable)
        {
            throw new UnsupportedOperationException();
        } else
        {
            return;
        }
    }

    @Override
    public final Object put(Object obj, Object obj1)
    {
        checkMutable();
        Charset charset = ProtoUtil.UTF8;
        // The two getClass calls act as null checks: a null key or value throws
        // NullPointerException before the map is changed.
        obj.getClass();
        obj1.getClass();
        return super.put(obj, obj1);
    }

    @Override
    public final void putAll(Map map)
    {
        checkMutable();
        // Every key and value is null-checked before super.putAll runs, so one null anywhere
        // leaves this map unchanged.
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();)
        {
            Object obj = iterator.next();
            Charset charset = ProtoUtil.UTF8;
            obj.getClass();
            map.get(obj).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj)
    {
        checkMutable();
        return super.remove(obj);
    }


    public static int hashCodeOf(Object obj)
    {
        if (obj instanceof byte[])
        {
            byte abyte0[] = (byte[])obj;
            Charset charset = ProtoUtil.UTF8;
            int i = abyte0.length;
            int j = 0 + i;
            int k = i;
            for (int l = 0; l < j; l++)
            {
                // The loop is seeded with the array length rather than 1. For example, {1, 2}
                // starts at 2, then becomes 2*31+1 = 63, then 63*31+2 = 1955.
                k = k * 31 + abyte0[l];
            }

            int i1;
            // A computed 0 is returned as 1, so hashCodeOf never yields 0 for a byte array.
            if (k == 0)
            {
                i1 = 1;
            } else
            {
                i1 = k;
            }
            return i1;
        }
        // SchemaMarker values cannot be hashed here and throw; everything else defers to its own
        // hashCode, so a null argument throws NullPointerException.
        if (obj instanceof SchemaMarker)
        {
            throw new UnsupportedOperationException();
        } else
        {
            return obj.hashCode();
        }
    }

    public FrozenLinkedMap()
    {
        mutable = true;
    }

    public FrozenLinkedMap(Map map)
    {
        super(map);
        mutable = true;
    }

    public static final FrozenLinkedMap EMPTY;
    public boolean mutable;

    static 
    {
        FrozenLinkedMap frozenlinkedmap = new FrozenLinkedMap();
        EMPTY = frozenlinkedmap;
        // The flag is cleared after construction, so EMPTY itself rejects clear, put, putAll and
        // remove.
        frozenlinkedmap.mutable = false;
    }
}
