/*
 * Map entry with a Comparable key that sorts by key and is tied to a SortedEntryMap owner.
 * Equality and hashing follow the java.util.Map.Entry contract on key and value, so it can equal
 * entries of other map types. Writes through setValue go through the owner's mutability check.
 */
package app.ads3;

public final class ComparableEntry
    implements java.util.Map.Entry, Comparable
{

    @Override
    public final int compareTo(Object obj)
    {
        // Orders by key alone, ignoring value. A non-ComparableEntry argument throws
        // ClassCastException, and a null key on this side throws NullPointerException.
        ComparableEntry comparableentry = (ComparableEntry)obj;
        return key.compareTo(comparableentry.key);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof java.util.Map.Entry))
        {
            return false;
        }
        // Accepts any Map.Entry, not only ComparableEntry. Keys are compared first and values only
        // if the keys match, with two nulls counting as equal each time.
        java.util.Map.Entry entry = (java.util.Map.Entry)obj;
        Object obj1 = key;
        Object obj2 = entry.getKey();
        boolean flag;
        if (obj1 == null)
        {
            if (obj2 == null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
        } else
        {
            flag = obj1.equals(obj2);
        }
        if (flag)
        {
            obj1 = value;
            obj2 = entry.getValue();
            if (obj1 == null)
            {
                if (obj2 == null)
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
            } else
            {
                flag = obj1.equals(obj2);
            }
            if (flag)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey()
    {
        return key;
    }

    @Override
    public final Object getValue()
    {
        return value;
    }

    @Override
    public final int hashCode()
    {
        Comparable comparable = key;
        int i;
        if (comparable == null)
        {
            i = 0;
        } else
        {
            i = key.hashCode();
        }
        Object obj = value;
        int j;
        if (obj == null)
        {
            j = 0;
        } else
        {
            j = value.hashCode();
        }
        // XOR of the key and value hashes, with null counted as 0, as Map.Entry requires. For
        // example, a key and value whose hashes are equal give 0.
        return i ^ j;
    }

    @Override
    public final Object setValue(Object obj)
    {
        app.proto.SortedEntryMap entryowner = owner;
        int size = app.proto.SortedEntryMap.DEFAULT_SIZE;
        // The owner's check runs before the assignment, so if it throws, value is left unchanged.
        // Otherwise the replaced value is returned, as Map.Entry.setValue specifies.
        entryowner.checkMutable();
        Object obj1 = value;
        value = obj;
        return obj1;
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(key);
        String s1 = String.valueOf(value);
        // Joins the key text, "=" and the value text. String.valueOf turns a null key or value
        // into the text null rather than throwing.
        return a2.FirstColumnLongReader.join(s, "=", s1);
    }

    public final Comparable key;
    public final app.proto.SortedEntryMap owner;
    public Object value;

    public ComparableEntry(app.proto.SortedEntryMap entryowner, Comparable comparable, Object obj)
    {
        owner = entryowner;
        key = comparable;
        value = obj;
    }
}
