/*
 * Holds one fixed value and returns it from both get and create, so the same object can serve as a
 * Factory or a Provider3.
 */
package app.ads3;

public final class NullableHolder
    implements Factory, Provider3
{

    @Override
    public final Object get()
    {
        return value;
    }

    @Override
    public final Object create()
    {
        return value;
    }

    public NullableHolder(Object obj)
    {
        value = obj;
    }

    public static NullableHolder ofNullable(Object obj)
    {
        if (obj == null)
        {
            // All null inputs share the single NULL instance instead of allocating a new holder.
            return NULL;
        } else
        {
            return new NullableHolder(obj);
        }
    }

    public static NullableHolder of(Object obj)
    {
        if (obj == null)
        {
            // Unlike ofNullable, this factory rejects null with a NullPointerException, so its
            // holders never return null.
            throw new NullPointerException("instance cannot be null");
        } else
        {
            return new NullableHolder(obj);
        }
    }

    public static final NullableHolder NULL = new NullableHolder(null);
    public final Object value;

}
