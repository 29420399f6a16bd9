/*
 * AdProvider with id 0x19. Its load chains a FactoryCallable onto the ChainFactory task, handing
 * it this provider and with it the SignalSource.
 */
package app.ads3;

public final class SignalTaskProvider
    implements AdProvider
{

    public SignalTaskProvider(ChainFactory chainfactory, SignalSource signalsource)
    {
        task = chainfactory;
        signals = signalsource;
    }

    @Override
    public final AdIdInfo load()
    {
        return task.continueWith(new FactoryCallable(this));
    }

    @Override
    public final int getId()
    {
        return 0x19;
    }

    public final FutureSource task;
    public final SignalSource signals;
}
