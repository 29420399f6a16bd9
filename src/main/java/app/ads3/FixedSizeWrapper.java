/*
 * Builder seeded with TaskRecord's default instance. The int constructor argument is ignored, so
 * both constructors build the same starting state.
 */
package app.ads3;

public final class FixedSizeWrapper extends BaseBuilder
{

    public FixedSizeWrapper()
    {
        super(TaskRecord.defaultInstance());
    }

    public FixedSizeWrapper(int i)
    {
        super(TaskRecord.defaultInstance());
    }
}
