package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.Executor;

public final class ErrorRecoveringTask
    implements AdProvider
{

    @Override
    public final int getId()
    {
        // Provider id 0x29; it must stay distinct from the other provider ids.
        return 0x29;
    }

    @Override
    public final AdIdInfo load()
    {
        // Maps the url on the executor, and any Throwable, not only Exception, is passed to
        // FallbackFunction.
        return FutureUtils.catchingAsync(FutureUtils.transform(FutureUtils.immediateFuture(url), ConnectionInfoMapper.INSTANCE, executor), Throwable.class, new FallbackFunction(1, this), executor);
    }

    public ErrorRecoveringTask(ChainFactory chainfactory, String s)
    {
        executor = chainfactory;
        url = s;
    }

    public final Executor executor;
    public final String url;
}
